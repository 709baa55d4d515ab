/*
 * Lazily creates one process-wide Repository from the application context and publishes it through
 * a shared AtomicReference using compare-and-set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonHolder2 {
    public static final AtomicReference<Object> instance = new AtomicReference<>(null);

    /**
     * Returns the stored Repository when present. Otherwise each pass reads the reference again.
     * If another thread has stored a Repository by then, that one is returned. If not, this call
     * builds one at most once, kept in calculatedValue across retries, and tries to install it.
     * Concurrent first calls may each build one, but only the first successful compare-and-set is
     * kept and the others return it. A non-Repository value in the reference is replaced.
     */
    public static final Repository getInstance(final Context context)
    {
        final AtomicReference<Object> reference = instance;
        Object currentValue = reference.get();
        final Repository existingInstance = (currentValue instanceof Repository
                ? (Repository) currentValue : null);
        if (existingInstance == null) {
            Object callerProvidedValue;
            Repository calculatedValue = null;
            do {
                callerProvidedValue = reference.get();
                Repository factoryResult;
                if (callerProvidedValue instanceof Repository) {
                    factoryResult = (Repository) callerProvidedValue;
                } else {
                    if (calculatedValue == null) {
                        final Context applicationContext = context.getApplicationContext();
                        final RepositoryOptions defaultOptions = RepositoryDefaults.DEFAULT;
                        factoryResult = RepositoryFactory.create(applicationContext);
                        calculatedValue = factoryResult;
                    }
                    factoryResult = calculatedValue;
                }
                do {
                    // Retries only while the reference still holds the value just read; once it
                    // changes, the outer loop re-reads and decides again.
                    if (reference.compareAndSet(callerProvidedValue, factoryResult))
                        return factoryResult;
                } while (reference.get() == callerProvidedValue);
            } while (true);
        } else return existingInstance;
    }
}
