// Stand-in for libxposed's service death recipient (io.github.libxposed.service), which no
// registry serves: when a service's binder dies the service is dropped and the listener told.
package unnamed;

import android.os.IBinder;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final int kind;
    public final Object captured;

    public BinderDeathHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void binderDied() {
        ModuleScope service = (ModuleScope) captured;
        ScopeRegistry.OnServiceListener listener;
        synchronized (ScopeRegistry.services) {
            ScopeRegistry.services.remove(service);
            listener = ScopeRegistry.listener;
        }
        if (listener != null) {
            listener.onServiceDied(service);
        }
    }
}
