package unnamed;

/**
 * Sends job exceptions to IconCache.handleException with this coroutine's context, then returns
 * true.
 */
public class ErrorForwardingTask extends CoroutineBase {
    @Override
    public final boolean handleJobException(Throwable cause) {
        IconCache.handleException(context, cause);
        return true;
    }

    public ErrorForwardingTask(ExecutionContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
