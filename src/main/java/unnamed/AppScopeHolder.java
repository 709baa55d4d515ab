package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The process-wide coroutine scope, started once by the application.
 */
public final class AppScopeHolder {
    public static final Object lock = new Object();
    /** Guarded by lock. */
    public static boolean started;
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private AppScopeHolder() {
    }
}
