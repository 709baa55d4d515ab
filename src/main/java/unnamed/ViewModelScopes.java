/*
 * Returns the coroutine scope stored in a view model store under a fixed key, creating and storing
 * one on the first request.
 */
package unnamed;

public abstract class ViewModelScopes {
    public static final LruCache2 lock = new LruCache2(26);

    public static final ViewModelCoroutineScope getOrCreateViewModelScope(ViewModelStore viewModelStore) {
        ViewModelCoroutineScope viewModelCoroutineScope;
        // One shared lock makes the lookup and the insert atomic, so concurrent callers receive
        // the same scope for a given store.
        synchronized (lock) {
            viewModelCoroutineScope = (ViewModelCoroutineScope) viewModelStore.get("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelCoroutineScope == null) {
                CoroutineContext2 context = EmptyCoroutineContext.INSTANCE;
                // Falls back to the empty context when no main dispatcher is available.
                try {
                    DispatcherProvider provider = AndroidDispatchers.INSTANCE;
                    context = Dispatchers2.INSTANCE.main;
                } catch (MissingDispatcherException | IllegalStateException e) {
                }
                // A fresh job is added to the chosen context, so each new scope has its own job.
                viewModelCoroutineScope = new ViewModelCoroutineScope(context.plus(DrawableHelpers.createJob()));
                viewModelStore.put("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        return viewModelCoroutineScope;
    }
}
