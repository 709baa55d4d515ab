/*
 * Declares one getter through which implementers hand back a Throwable.
 */
package unnamed;

public interface ThrowableProvider {
    Throwable getThrowable();
}
