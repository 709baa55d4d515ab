/*
 * Unchecked IllegalStateException that pairs a Ktor HTTP status code with its message.
 */
package unnamed;

import io.ktor.http.HttpStatusCode;

public final class InvalidStateException extends IllegalStateException {
    public final HttpStatusCode error;
    public final String message;

    public InvalidStateException(HttpStatusCode error, String message) {
       super(message);
       this.error = error;
       this.message = message;
    }

    @Override
    public final String getMessage() {
       // Returns the stored field, the same text passed to super.
       return this.message;
    }
}
