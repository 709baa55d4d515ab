/*
 * Lazily creates one shared SingletonHolder by double-checked locking: the volatile field lets
 * later callers skip the lock, and the recheck inside the lock stops a second creation.
 */
package unnamed;

public final class SingletonHolder extends SharedBase {
    public static volatile SingletonHolder instance;
    public static final ExecutorWrapper defaultConfig = new ExecutorWrapper(0);
    public final ExecutorHandler store = new ExecutorHandler();

    public static SingletonHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
        }
        return instance;
    }
}
