/*
 * Provides one process-wide AppContext, created once when the class is first initialized and
 * exposed as shared.
 */
package unnamed;

public abstract class Globals {
    public static final AppContext shared;
    static {
        AppContext appContext = new AppContext();
        ErrorCode errorCode = ErrorCode.DEFAULT;
        shared = appContext;
    }
}
