/*
 * Holds a volatile Handler field, a lock object and a four-thread pool built by PoolThreadFactory.
 * The static createHandler builds a Handler for a given looper and prefers an asynchronous one.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHandler extends Strings {
    public volatile Handler handler;
    public final Object lock;
    public final ExecutorService executor;

    public ExecutorHandler() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }

    public static Handler createHandler(final Looper looper) {
        // API 28 and newer build the handler through AsyncHandlerFactory.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.create(looper);
        }
        // Older releases only expose the async constructor through reflection
        try {
            // The true flag asks the hidden three-argument constructor for an asynchronous
            // handler, and the null callback leaves messages to the handler itself.
            return Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, true});
        }
        catch (IllegalAccessException ex) {}
        catch (InstantiationException ex) {}
        catch (NoSuchMethodException ex) {}
        catch (InvocationTargetException ex) {}
        // If reflection fails in any of the four caught ways, an ordinary synchronous Handler on
        // the same looper is returned.
        return new Handler(looper);
    }

}
