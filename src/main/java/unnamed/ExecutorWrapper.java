/*
 * Executor that either forwards each task to the executor held in SingletonHolder's store or runs
 * the task on the calling thread. The variant passed at construction decides which, once and for
 * all.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    // 0 runs on the shared executor, anything else runs inline
    public final int variant;

    public ExecutorWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                SingletonHolder.getInstance().store.instance.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
