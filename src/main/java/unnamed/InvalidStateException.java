/*
 * An IllegalStateException that carries an error code beside its message; getMessage returns the
 * stored message field directly.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public final ErrorCode error;
    public final String message;

    public InvalidStateException(ErrorCode error, String message) {
       super(message);
       this.error = error;
       this.message = message;
    }

    @Override
    public final String getMessage() {
       return this.message;
    }
}
