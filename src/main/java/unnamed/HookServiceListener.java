package unnamed;

/**
 * Receives the framework's service for HookModuleManager and republishes the activation state.
 */
public final class HookServiceListener implements ScopeRegistry.OnServiceListener {
    @Override
    public void onServiceBind(ModuleScope service) {
        synchronized (HookModuleManager.lock) {
            HookModuleManager.currentService = service;
        }
        HookModuleManager.activationState.setValue(HookModuleManager.currentActivationState());
    }

    @Override
    public void onServiceDied(ModuleScope service) {
        synchronized (HookModuleManager.lock) {
            if (HookModuleManager.currentService == service) {
                HookModuleManager.currentService = null;
            }
        }
        HookModuleManager.activationState.setValue(HookModuleManager.currentActivationState());
    }
}
