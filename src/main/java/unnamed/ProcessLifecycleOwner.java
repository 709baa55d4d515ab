/*
 * Process-wide lifecycle owner, held as one static instance, that counts activity resumes and
 * reports them through its LifecycleRegistry.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE;
    public int startedCount;
    public int resumedCount;
    public boolean firstResume;
    public boolean resumed;
    public final LifecycleRegistry registry;
    public final ResumeRunnable resumeDelayed;
    public final TaggedHolder stopDelayed;
    public Handler handler;

    static {
        INSTANCE = new ProcessLifecycleOwner();
    }

    public ProcessLifecycleOwner() {
        super();
        // Because firstResume starts true, the first resume goes straight to the registry.
        this.firstResume = true;
        this.resumed = true;
        this.registry = new LifecycleRegistry(this, true);
        this.resumeDelayed = new ResumeRunnable(14, this);
        this.stopDelayed = new TaggedHolder(17, this);
    }

    /**
     * Acts only on the step from zero to one resumed activity: the very first such step sends
     * ON_RESUME, and later ones cancel the pending resumeDelayed callback instead, so handler must
     * be set before a second such step or it throws.
     */
    public final void activityResumed() {
        ++this.resumedCount;
        if(this.resumedCount == 1) {
            if(this.firstResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
            }
            else {
                this.handler.removeCallbacks(this.resumeDelayed);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
