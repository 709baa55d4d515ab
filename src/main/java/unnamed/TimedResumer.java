/*
 * Bridges animation callbacks to a CacheOwner sink. startAnimation records the velocity and
 * starting deadline and notifies the sink's listener. seekAnimation accumulates offsets and pushes
 * a new target through the sink's update. cancel and pause run the sink's done action. The
 * deadline, pendingDelay and continuation fields carry state between these calls.
 */
package unnamed;

public final class TimedResumer implements AnimationCallbacks {
    public final ValueSupplier timeSource;
    public final CacheOwner sink;
    /**
     * Checked against the sink with CacheValidity.isCurrent before a seek pushes an update or the
     * done action runs.
     */
    public final long token;
    public long deadline = 0;
    public long pendingDelay = 0;
    public Velocity continuation = Comparators.initialVelocity;

    public TimedResumer(ValueSupplier valueSupplier, CacheOwner cacheOwner, long j) {
        this.timeSource = valueSupplier;
        this.sink = cacheOwner;
        this.token = j;
    }

    @Override
    public final void cancelAnimation() {
    }

    @Override
    public final void onCancel() {
        long j = this.token;
        CacheOwner cacheOwner = this.sink;
        if (CacheValidity.isCurrent(cacheOwner, j)) {
            RunnableAction runnableAction = cacheOwner.doneAction;
            if (runnableAction != null) {
                runnableAction.invoke();
            }
        }
    }

    @Override
    public final void pauseAnimation() {
        long j = this.token;
        CacheOwner cacheOwner = this.sink;
        if (CacheValidity.isCurrent(cacheOwner, j)) {
            RunnableAction runnableAction = cacheOwner.doneAction;
            if (runnableAction != null) {
                runnableAction.invoke();
            }
        }
    }

    @Override
    public final void resumeAnimation() {
    }

    @Override
    public final void seekAnimation(long j) {
        CacheItem cacheItem = (CacheItem) this.timeSource.invoke();
        if (cacheItem != null && cacheItem.isValid()) {
            CacheOwner cacheOwner = this.sink;
            if (!CacheValidity.isCurrent(cacheOwner, this.token)) {
                return;
            }
            // Offsets build up in pendingDelay until the sink accepts an update; a rejected update
            // leaves them in place, so the next seek retries with the combined offset from the
            // same deadline.
            long delay = Offsets.plus(this.pendingDelay, j);
            this.pendingDelay = delay;
            long target = Offsets.plus(this.deadline, delay);
            if (cacheOwner.update(cacheItem, target, this.deadline, this.continuation, true)) {
                this.deadline = target;
                this.pendingDelay = 0L;
            }
        }
    }

    @Override
    public final void startAnimation(long j, Velocity velocity) {
        // The velocity is stored even when the item is missing or invalid, so a later seek passes
        // it to update.
        this.continuation = velocity;
        CacheItem cacheItem = (CacheItem) this.timeSource.invoke();
        CacheOwner cacheOwner = this.sink;
        // A null item skips the listener and the deadline but still reaches the token check,
        // whereas an invalid item returns before pendingDelay is cleared.
        if (cacheItem != null) {
            if (!cacheItem.isValid()) {
                return;
            }
            Velocity velocity2 = this.continuation;
            Listener listener = cacheOwner.listener;
            if (listener != null) {
                listener.call(Boolean.TRUE, cacheItem, new Offsets(j), velocity2);
            }
            this.deadline = j;
        }
        if (CacheValidity.isCurrent(cacheOwner, this.token)) {
            this.pendingDelay = 0L;
        }
    }
}
