/*
 * A result source that is always done and has no cause: cancel does nothing, awaitValue returns
 * false at once, and getQueue returns the one queue made with the object.
 */
package unnamed;

public final class ImmediateResult implements ResultSource {
    public final TaskQueue queue = new TaskQueue();

    @Override
    public final void cancel(Throwable th) {
    }

    @Override
    public final Throwable getCause() {
        return null;
    }

    @Override
    public final TaskQueue getQueue() {
        return this.queue;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object awaitValue(int i, Continuation2 continuation) {
        return Boolean.FALSE;
    }
}
