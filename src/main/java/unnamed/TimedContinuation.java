/*
 * Suspend frame that keeps two long values and the resumption result for a suspended await call on
 * the server context, and resumes it by calling await again with this frame.
 */
package unnamed;

public final class TimedContinuation extends SuspendFrame {
    public final ServerContext server;
    public long first;
    public long second;
    public Object result;
    public int labelBits;

    public TimedContinuation(ServerContext serverContext, SuspendFrame continuation) {
        super(continuation);
        this.server = serverContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in labelBits marks this call as a resumption, so await restores its saved
        // state from the frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.server.await(0L, 0L, this);
    }
}
