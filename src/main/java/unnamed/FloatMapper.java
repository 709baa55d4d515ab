/*
 * Delta consumer with two modes fixed by the constructor: kind 0 maps a drag delta through a
 * draggable state's function and updates its swipe flags; kind 1 passes the delta on to another
 * consumer unchanged.
 */
package unnamed;

public final class FloatMapper implements DeltaConsumer {
    public final int kind;
    public final Object target;

    public FloatMapper(DraggableState2 draggableState) {
        this.kind = 0;
        this.target = draggableState;
    }

    public FloatMapper(DeltaConsumer consumer, ScrollSource scrollSource) {
        this.kind = 1;
        this.target = consumer;
    }

    @Override
    public final float consume(float f) {
        float floatValue;
        switch (kind) {
            case 0:
                DraggableState2 draggableState = (DraggableState2) target;
                // A NaN delta is consumed as zero and leaves both flags untouched.
                if (Float.isNaN(f)) {
                    return 0.0f;
                }
                floatValue = ((Number) draggableState.scope.invoke(Float.valueOf(f))).floatValue();
                // The flags mirror the sign of the mapped result: positive sets swiping, negative
                // sets cancelled, zero clears both.
                draggableState.isSwiping.setValue(Boolean.valueOf(floatValue > 0.0f));
                draggableState.isCancelled.setValue(Boolean.valueOf(floatValue < 0.0f));
                return floatValue;
            default:
                return ((DeltaConsumer) target).consume(f);
        }
    }
}
