/*
 * Failure result carrying a Throwable, passed Integer.MAX_VALUE for its base.
 */
package unnamed;

public final class ResultFailure extends ResultBase {
    public final Throwable throwable;
    
    public ResultFailure(final Throwable throwable) {
        super(Integer.MAX_VALUE);
        this.throwable = throwable;
    }
}
