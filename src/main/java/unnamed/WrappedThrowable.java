/*
 * Thin subclass that passes its throwable straight to the WrapperException constructor.
 */
package unnamed;

public final class WrappedThrowable extends WrapperException {
    public WrappedThrowable(Throwable th) {

        super(th);
    }
}
