/*
 * Holds a value whose changes are pushed to registered androidx Observers on the main thread.
 * setValue delivers synchronously and is refused off the main thread; setValueAsync, callable from
 * any thread, parks the value in data under lock and posts postTask to a main-looper handler.
 */
package unnamed;

import android.os.Looper;
import androidx.lifecycle.Observer;
import java.util.Map;

public final class ObservableValue {
    public final Object lock;
    public final ObserverMap observers;
    public boolean dispatching;
    public boolean pending;
    public volatile Object value;
    public volatile Object data;
    public final SwitchRunnable postTask;
    public static final Object NOT_SET = new Object();

    public ObservableValue() {
        TaskDispatcher dispatcher = DispatcherDefaults.shared;
        this.lock = new Object();
        this.observers = new ObserverMap();
        this.data = NOT_SET;
        this.postTask = new SwitchRunnable(1, this);
    }


    public final void setValue(Object newValue) {
        SingletonHolder.getInstance().getClass();
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Logger.report("Cannot invoke setValue on a background thread");
            return;
        }
        this.value = newValue;

        // A setValue made from inside an observer callback only records the new value; the outer
        // loop then restarts delivery so observers end on the latest value.
        if (this.dispatching) {
            this.pending = true;
            return;
        }

        this.dispatching = true;
        do {
            this.pending = false;
            ObserverMap map = this.observers;
            map.getClass();
            ObserverIterator cursor = new ObserverIterator(map);
            map.activeIterators.put(cursor, Boolean.FALSE);
            while (cursor.hasNext()) {
                ((Observer) ((Map.Entry) cursor.next()).getKey()).onChanged(this.value);
                // Ends this pass early so the do-while starts a fresh pass from the first
                // observer.
                if (this.pending) break;
            }
        } while (this.pending);
        this.dispatching = false;
    }

    public final void setValueAsync(Object newValue) {
        boolean shouldPost;
        synchronized (this.lock) {
            // Only the call that finds data still NOT_SET posts; later calls before the task runs
            // just overwrite data.
            shouldPost = this.data == NOT_SET;
           this.data = newValue;
        }

        if (!shouldPost) return;

        ExecutorHandler exec = SingletonHolder.getInstance().store;
        SwitchRunnable task = this.postTask;

        if (exec.handler == null) {
            Object obj = exec.lock;
            synchronized(obj) {
                if (exec.handler == null) {
                    Looper looper = Looper.getMainLooper();
                    exec.handler = ExecutorHandler.createAsync(looper);
                }
            }
        }

        exec.handler.post(task);
    }
}
