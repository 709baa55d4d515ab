// Stand-in for an unidentified library registry session (SwitchLambda cases 11 and 12): built from a
// registry, the restored values and a listener; its entries register and unregister values.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrySession {
    public final Object registry;
    public final Map restored;
    public final Object listener;
    public final Entries entries = new Entries();

    public RegistrySession(Object registry, Map restored, Object listener) {
        this.registry = registry;
        this.restored = restored;
        this.listener = listener;
    }

    public static final class Entries {
        public final Set<Object> values = new LinkedHashSet<>();

        public void register(Object value) {
            values.add(value);
        }

        public void unregister(Object value) {
            values.remove(value);
        }
    }
}
