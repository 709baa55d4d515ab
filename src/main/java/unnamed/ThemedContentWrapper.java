/*
 * Composable body that runs only when the composer allows it. It reads the expanded flag and
 * passes it to Background.show, along with a ContentBody lambda built from the stored elevation,
 * shape, providers, state, typography and content slot. Otherwise it skips to the end of the
 * group.
 */
package unnamed;

public final class ThemedContentWrapper implements TwoArgFunction {
    public final float elevation;
    public final ShapeSpec shape;
    public final ProviderSet providers;
    public final StateCell expandedState;
    public final TextStyleSpec typography;
    public final FlagReader contentSlot;

    public ThemedContentWrapper(float elevation, ShapeSpec shape, ProviderSet providers, StateCell expandedState, TextStyleSpec typography, FlagReader contentSlot) {
        this.expandedState = expandedState;
        this.providers = providers;
        this.elevation = elevation;
        this.shape = shape;
        this.typography = typography;
        this.contentSlot = contentSlot;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        RecomposeContext composer = (RecomposeContext) obj;
        // Bit 1 of the flags, and whether the low two bits differ from 2, both go to
        // shouldExecute. For example, flags 2 gives false as the second argument and flags 3 gives
        // true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            StateCell expanded = this.expandedState;
            Boolean value = (Boolean) expanded.getValue();
            Background.show(value, null, null, null, null, null, LambdaFactory.composableLambda(120614425, new ContentBody(this.elevation, this.shape, this.providers, expanded, this.typography, this.contentSlot), composer), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
