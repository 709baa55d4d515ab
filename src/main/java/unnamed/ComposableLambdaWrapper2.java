/*
 * Captures the arguments of a toggleSwitch call and replays them, with the Composer passed to
 * invoke, each time it is invoked, returning Unit.
 */
package unnamed;

public final class ComposableLambdaWrapper2 implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final ErrorSink style;
    public final ToggleUpdate colors;
    public final float scale;
    public final boolean enabled;
    public final Function1 shape;
    public final int flags;

    public ComposableLambdaWrapper2(final Modifier2 $modifier, final ErrorSink $style, final ToggleUpdate $colors, final float $scale, final boolean $enabled, final Function1 $shape, final int $flags)
    {
        modifier = $modifier;
        style = $style;
        colors = $colors;
        scale = $scale;
        enabled = $enabled;
        shape = $shape;
        flags = $flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        final Composer p1_casted = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so flags 6 becomes 7 and flags 7 stays 7.
        // The unboxed second argument does not affect the result.
        final int updateChangedFlags = CompositionKeyHelper.updateChangedFlags(flags | 1);
        AnimationVectorKt.toggleSwitch(
                this.modifier,
                this.style,
                this.colors,
                this.scale,
                this.enabled,
                this.shape,
                p1_casted,
                updateChangedFlags
        );
        return Unit.instance;
    }
}
