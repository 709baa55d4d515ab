// Stand-in for libxposed's service helper (io.github.libxposed.service), which no registry
// serves: the pending services and the one listener. The Xposed framework hands services in by
// binder; with no framework on this machine none arrives.
package unnamed;

import java.util.HashSet;

public final class ScopeRegistry {
    /** Services that arrived before a listener was set; guarded by itself. */
    public static final HashSet services = new HashSet();
    public static OnServiceListener listener;

    public interface OnServiceListener {
        void onServiceBind(ModuleScope service);

        void onServiceDied(ModuleScope service);
    }

    private ScopeRegistry() {
    }
}
