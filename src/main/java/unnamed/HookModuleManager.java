package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the framework service bound to this module and publishes the activation state it gives.
 */
public final class HookModuleManager {
    public static final HookModuleManager INSTANCE = new HookModuleManager();
    public static final Object lock = new Object();
    /** Guarded by lock. */
    public static ModuleScope currentService;
    /** Null until the start publishes the first state. */
    public static final MutableStateFlow activationState = StateFlowKt.MutableStateFlow(null);
    /** Guarded by lock. */
    public static boolean listenerRegistered;

    private HookModuleManager() {
    }

    /**
     * The legacy Xposed API version the module runs under in this process. A legacy framework binds
     * no service: the module's entry (LegacyModuleEntry) hooks this method in the app's own process
     * to answer its API version. Unhooked it answers 0: no legacy framework loaded the module.
     */
    public static int legacyApiVersion() {
        return 0;
    }

    public static ActivationState currentActivationState() {
        synchronized (lock) {
            return currentService != null || legacyApiVersion() > 0 ? ActivationState.ACTIVATED : ActivationState.NOT_ACTIVATED;
        }
    }
}
