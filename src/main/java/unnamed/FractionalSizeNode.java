/*
 * Layout node that sizes its child from two observed values scaled by fraction and rounded: the
 * value from minWidthState sets the width and the value from maxWidthState sets the height. An
 * axis whose state is null or reads Integer.MAX_VALUE keeps the incoming constraints. The child is
 * laid out at its measured size.
 */
package unnamed;

public final class FractionalSizeNode extends Node implements MeasuringNode {
    public FlagReader minWidthState;

    public FlagReader maxWidthState;

    public float fraction;


    @Override
    public final ItemLayoutInfo measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        int roundedHeight = Integer.MAX_VALUE;
        FlagReader widthState = this.minWidthState;
        int round = (widthState == null || ((Number) widthState.getValue()).intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE : Math.round(((Number) widthState.getValue()).floatValue() * this.fraction);
        FlagReader heightState = this.maxWidthState;
        if (!(heightState == null || ((Number) heightState.getValue()).intValue() == Integer.MAX_VALUE)) {
            roundedHeight = Math.round(((Number) heightState.getValue()).floatValue() * this.fraction);
        }
        // A state value of 200 with fraction 0.5 gives 100, so min and max width both become 100
        // and the child is measured with an exact width.
        int minWidth = round != Integer.MAX_VALUE ? round : ConstraintBits.minWidth(constraints);
        int minHeight = roundedHeight != Integer.MAX_VALUE ? roundedHeight : ConstraintBits.minHeight(constraints);
        Pointer placeable = measurable.measure(ConstraintsFactory.create(minWidth, round == Integer.MAX_VALUE ? ConstraintBits.maxWidth(constraints) : round, minHeight, roundedHeight == Integer.MAX_VALUE ? ConstraintBits.maxHeight(constraints) : roundedHeight));
        int width = placeable.width;
        int height = placeable.height;
        return context.layout(width, height, EmptyLines.INSTANCE, new DrawerNodeAction(placeable, 12));
    }
}
