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

    public static ActivationState currentActivationState() {
        synchronized (lock) {
            return currentService != null ? ActivationState.ACTIVATED : ActivationState.NOT_ACTIVATED;
        }
    }
}
