/*
 * Runnable that forwards one lifecycle event to an event registry at most once; later calls to run
 * do nothing.
 */
package unnamed;

public final class RunOnce implements Runnable {
    public boolean hasRun;
    public final EventRegistry target;
    public final LifecycleEvent event;

    public RunOnce(EventRegistry target, LifecycleEvent event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!hasRun) {
            target.handleEvent(event);
            // The flag is set only after handleEvent returns, so if handleEvent throws, a later
            // run tries again.
            hasRun = true;
        }
    }
}
