/*
 * Carries a declared Content-Length and an actual body size as public fields, with both numbers in
 * the message. a() builds a new exception with the same two numbers and sets this instance as its
 * cause.
 */
package unnamed;

public final class BodySizeMismatchException extends IllegalStateException implements g01 {
    public final long contentLength;
    public final long bodySize;

    public BodySizeMismatchException(long contentLength, long bodySize) {
        super("Body.size is too small. Body: " + bodySize + ", Content-Length: " + contentLength);
        this.contentLength = contentLength;
        this.bodySize = bodySize;
    }

    @Override
    public final Throwable a() {
        Throwable copy = new BodySizeMismatchException(this.contentLength, this.bodySize);
        copy.initCause(this);
        return copy;
    }
}
