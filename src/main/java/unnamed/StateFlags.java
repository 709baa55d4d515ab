/*
 * Holds two shared AtomicBoolean flags, initialized and shutdown, both false when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
    public static final AtomicBoolean initialized;
    public static final AtomicBoolean shutdown;

    static {
        initialized = new AtomicBoolean(false);
        shutdown = new AtomicBoolean(false);
    }
}
