package unnamed;

import android.content.Context;

/**
 * The process-wide application context. The Application sets it first thing in onCreate, before
 * any helper that reads it runs.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
