/*
 * Holds the arguments of one IconComposables.render call so it can be replayed: invoke takes the
 * composer from its first argument and reruns render with the stored owner, tag, state, duration
 * and mode.
 */
package unnamed;

public final class BoundCallback2 implements TwoArgFunction {
    public final IconAsset owner;
    public final String tag;
    public final Modifier2 state;
    public final long duration;
    public final int flags;
    public final int mode;

    public BoundCallback2(IconAsset owner, String tag, Modifier2 state, long duration, int flags, int mode) {
        this.owner = owner;
        this.tag = tag;
        this.state = state;
        this.duration = duration;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerHandle composer = (ComposerHandle) p0;
        ((Integer) p1).getClass();
        // On every replay, bit 1 is ORed into the saved flags before updateChangedFlags adjusts
        // them.
        int updatedFlags = CompositionKeyHelper.updateChangedFlags(this.flags | 1);
        IconComposables.render(this.owner, this.tag, this.state, this.duration, composer, updatedFlags, this.mode);
        return UnitResult.INSTANCE;
    }
}
