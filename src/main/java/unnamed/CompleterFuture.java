/*
 * Future handed out for a CompletionHandle: every read, listener and state query goes to a
 * SafeFuture delegate built with this object. The handle is held only through a weak reference, so
 * this future does not keep it reachable. When cancel succeeds and the handle is still reachable,
 * cancel also clears the handle's tag and future and sets its cancellation to null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture implements ObservableFuture {
    public final SafeFuture delegate = new SafeFuture(this);
    public final WeakReference completerRef;

    public CompleterFuture(CompletionHandle completer) {
        completerRef = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The handle is read once before cancelling, so the object that is checked is the same one
        // that is cleared, even if the weak reference is cleared in between.
        CompletionHandle completer = (CompletionHandle) this.completerRef.get();
        boolean cancel = delegate.cancel(mayInterruptIfRunning);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellation.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.state instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
