/*
 * Measures one child with the incoming constraints and reports a layout of the child's size that
 * places it through an IndexedAction. When measure.t() is true and condition rejects the state's
 * current value, the reported size is 0 by 0, but the child is still measured and handed to the
 * placement.
 */
package unnamed;

public final class IconLabelMeasure extends Lambda implements TriFunction {
    public final Function1 condition;
    public final StateHolder state;

    public IconLabelMeasure(Function1 condition, StateHolder state) {
        this.condition = condition;
        this.state = state;
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object measurableArg, Object constraints) {
        MeasureScope measure = (MeasureScope)scope;
        Pointer placeable = ((Measurable)measurableArg).e(((Constraints)constraints).a);
        long size;
        // While looking ahead, the size collapses to zero unless the condition accepts the current value.
        if (measure.t()) {
            Object value = this.state.valueState.getValue();
            if (!(Boolean) this.condition.invoke(value)) {
                size = 0L;
            } else {
                // Width goes in the high 32 bits and height in the masked low 32. For example,
                // width 40 and height 20 pack to (40 << 32) | 20 and unpack back to 40 and 20.
                size = (long) placeable.width << 0x20 | placeable.height & 0xFFFFFFFFL;
            }
        } else {
            size = (long) placeable.width << 0x20 | placeable.height & 0xFFFFFFFFL;
        }
        int width = (int)(size >> 0x20);
        int height = (int)(size & 0xFFFFFFFFL);
        IndexedAction placement = new IndexedAction(placeable, 2);
        return measure.z(width, height, EmptyMaps.empty, placement);
    }
}
