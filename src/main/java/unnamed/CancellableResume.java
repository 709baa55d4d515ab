/*
 * Cancellation handler that tries to resume a waiter on the job; if that fails, it dispatches a
 * state update and tries once more before finishing the continuation with a built result. Its
 * isActive always reports false.
 */
package unnamed;

public final class CancellableResume extends ResumeBase {
    public final Waiter waiter;
    public final Job job;
    public final Continuation2 continuation;
    public final Object token;

    public CancellableResume(Continuation2 continuation, Waiter waiter, Job job, Object token) {
        this.continuation = continuation;
        this.waiter = waiter;
        this.job = job;
        this.token = token;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Job unwrapJob = Continuation2.unwrapJob(this.job);
        Continuation2 continuation = this.continuation;
        Waiter waiter = this.waiter;
        Object token = this.token;
        // A null unwrapped job or a refused tryResume falls through to the dispatch below.
        if (unwrapJob == null || !continuation.tryResume(waiter, unwrapJob, token)) {
            waiter.dispatcher.dispatch(new IndexedState(2), 2);
            Job retryJob = Continuation2.unwrapJob(this.job);
            // The job is unwrapped again after the dispatch, so a job that became available
            // meanwhile can still be used; only a second failure finishes the continuation with
            // buildResult.
            if (retryJob == null || !continuation.tryResume(waiter, retryJob, token)) {
                continuation.finish(continuation.buildResult(waiter, token));
            }
        }
    }
}
