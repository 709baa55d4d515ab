/*
 * Listener with an enabled flag whose event, start and stop callbacks do nothing unless
 * overridden.
 */
package unnamed;

public interface LifecycleListener {
    boolean isEnabled();

    default void onEvent(ListenerEvent event) {
    }

    default void onStart(LifecycleSource source) {
    }

    default void onStop(LifecycleSource source) {
    }

    void setEnabled(boolean enabled);
}
