/*
 * Holds an enabled flag fixed at construction, a pending reference that starts null and a float
 * progress state that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder4 {
    public final boolean enabled;
    public final AtomicReference pending = new AtomicReference(null);
    public final ParcelableFloatState progress = new ParcelableFloatState(0.0f);

    public StateHolder4(boolean enabled) {
        this.enabled = enabled;
    }
}
