/*
 * A Runnable whose role is set by kind. Kind 0 creates a single-thread executor and submits a new
 * instance with kind 1 for the same context. Kind 1 writes a profile for that context, so the
 * profile work runs off the thread that ran kind 0.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundRunnable2 implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundRunnable2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context ctx = this.context;
        switch (kind) {
            case 0: {
                LinkedBlockingQueue queue = new LinkedBlockingQueue();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Core size 0, at most 1 thread and zero keep-alive mean one worker is started for
                // the task and ends once the queue is empty. The unbounded LinkedBlockingQueue
                // means submissions are not rejected for capacity.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        0, 1,
                        0L, unit, queue
                );
                BackgroundRunnable2 prefetchTask = new BackgroundRunnable2(ctx, 1);
                executor.execute(prefetchTask);
                break;
            }
            default: {
                ExecutorWrapper wrapper = new ExecutorWrapper(1);
                ProfileWriter.writeProfile(ctx, wrapper, ProfileWriter.noDiagnostics, false);
                break;
            }
        }
    }
}
