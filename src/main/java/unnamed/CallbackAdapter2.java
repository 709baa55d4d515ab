/*
 * Forwards each back-gesture event to the held Invocation: start and progress feed it, completion
 * and cancellation end it, and each progress event is wrapped in a new BackGestureProgress.
 */
package unnamed;

public final class CallbackAdapter2 extends BackGestureHandler {

    public final Invocation callback;

    public CallbackAdapter2(Invocation invocation, AppContextHolder holder) {
        super(holder, false);
        this.callback = invocation;
    }

    @Override
    public final void onBackCompleted() {
        this.callback.complete();
    }

    @Override
    public final void onBackCancelled() {
        this.callback.cancel();
    }

    @Override
    public final void onBackProgressed(BackGestureEvent event) {
        this.callback.progress(new BackGestureProgress(event));
    }

    @Override
    public final void onBackStarted(BackGestureEvent event) {
        this.callback.start();
    }
}
