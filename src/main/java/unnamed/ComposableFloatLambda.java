/*
 * Stores a Dimens target with its draw arguments. When invoked with a Composer, it calls
 * content.draw with them, the composer, fixed changed-flags and the stored flags, then returns
 * Unit.
 */
package unnamed;

public final class ComposableFloatLambda implements SuspendFunction2 {
    public final Dimens content;
    public final Modifier2 modifier;
    public final float width;
    public final float height;
    public final Factory shape;
    public final long timeMillis;
    public final int flags;

    public ComposableFloatLambda(final Dimens $widget, final Modifier2 $modifier, final float $width, final float $height, final Factory $shape, final long $timeMillis, final int $tag, final int $flags)
    {
        content = $widget;
        modifier = $modifier;
        width = $width;
        height = $height;
        shape = $shape;
        timeMillis = $timeMillis;
        flags = $flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        final Composer p1_casted = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is only unboxed, so a non-Integer throws ClassCastException. The
        // changed-flags value comes from a fixed constant, not from that argument.
        final int updateChangedFlags = CompositionKeyHelper.updateChangedFlags(196609);
        content.draw(
                modifier,
                width,
                height,
                shape,
                timeMillis,
                p1_casted,
                updateChangedFlags,
                flags
        );
        return Unit.instance;
    }
}
