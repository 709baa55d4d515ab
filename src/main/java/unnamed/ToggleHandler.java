/*
 * A Node acting as a ToggleListener that holds a mutable enabled flag, a fixed interactive flag
 * and a callback; apply hands the given Builder to the current callback, and the two getters
 * report the flags.
 */
package unnamed;

public final class ToggleHandler extends Node implements ToggleListener {
    public boolean enabled;
    public final boolean interactive;
    public Function1 onEvent;

    public ToggleHandler(boolean enabled, boolean interactive, Function1 onToggle) {
        this.enabled = enabled;
        this.interactive = interactive;
        this.onEvent = onToggle;
    }

    @Override
    public final void apply(Builder objectMap) {
        this.onEvent.invoke(objectMap);
    }

    @Override
    public final boolean isInteractive() {
        return this.interactive;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
