/*
 * Draws up to five segments along the canvas from four animated stop values. It first turns the
 * inset into a fraction of the canvas length. It then draws each segment only when its stops leave
 * room, passing firstDuration to the first, third and fifth segments and secondDuration to the
 * second and fourth.
 */
package unnamed;

public final class GradientStopsDrawer implements ObjectFunction {
    public final int direction;
    public final ValueState firstStop;
    public final long firstDuration;
    public final ValueState secondStop;
    public final long secondDuration;
    public final ValueState thirdStop;
    public final ValueState fourthStop;
    public final float inset;

    public GradientStopsDrawer(int i, float f, AnimatedFloat first, long j, AnimatedFloat second, long j2, AnimatedFloat third, AnimatedFloat fourth) {
        this.direction = i;
        this.inset = f;
        this.firstStop = first;
        this.firstDuration = j;
        this.secondStop = second;
        this.secondDuration = j2;
        this.thirdStop = third;
        this.fourthStop = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        // the packed size keeps one float in its high 32 bits and one in its low 32 bits
        float low = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        int i = this.direction;
        float inset = this.inset;
        // The fraction is the inset over the converted high-half dimension. When direction is
        // nonzero and the low half is not larger than the high half, the converted low dimension
        // is added to the inset first. For example, direction 0, inset 4 and a converted high half
        // of 100 give 0.04.
        float fraction = (i != 0
                && !(Float.intBitsToFloat((int) (4294967295L & scope.getSize())) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? inset + scope.convertSize(low) : inset) / scope.convertSize(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        ValueState first = this.firstStop;
        // Runs from first plus fraction (or 0 when first is not positive) to 1, but only while
        // first is below 1 minus fraction. For example, fraction 0.04 and first 0.5 span 0.54 to
        // 1.
        if (((Number) first.getValue()).floatValue() < 1.0f - fraction) {
            SegmentPainter.drawSegment(scope, ((Number) first.getValue()).floatValue() > 0.0f ? ((Number) first.getValue()).floatValue() + fraction : 0.0f, 1.0f, this.firstDuration, low, i);
        }
        ValueState second = this.secondStop;
        // Drawn from first to second only when first exceeds second.
        if (((Number) first.getValue()).floatValue() - ((Number) second.getValue()).floatValue() > 0.0f) {
            SegmentPainter.drawSegment(scope, ((Number) first.getValue()).floatValue(), ((Number) second.getValue()).floatValue(), this.secondDuration, low, i);
        }
        ValueState third = this.thirdStop;
        if (((Number) second.getValue()).floatValue() > fraction) {
            // Runs from third plus fraction (or 0) to second minus fraction, or to 1 once second
            // reaches 1. It is drawn only while second exceeds fraction.
            SegmentPainter.drawSegment(scope, ((Number) third.getValue()).floatValue() > 0.0f ? ((Number) third.getValue()).floatValue() + fraction : 0.0f, ((Number) second.getValue()).floatValue() < 1.0f ? ((Number) second.getValue()).floatValue() - fraction : 1.0f, this.firstDuration, low, i);
        }
        ValueState fourth = this.fourthStop;
        if (((Number) third.getValue()).floatValue() - ((Number) fourth.getValue()).floatValue() > 0.0f) {
            // Drawn from third to fourth only when third exceeds fourth.
            SegmentPainter.drawSegment(scope, ((Number) third.getValue()).floatValue(), ((Number) fourth.getValue()).floatValue(), this.secondDuration, low, i);
        }
        if (((Number) fourth.getValue()).floatValue() > fraction) {
            // Runs from 0 to fourth minus fraction, or to 1 once fourth reaches 1, and is drawn
            // only while fourth exceeds fraction.
            SegmentPainter.drawSegment(scope, 0.0f, ((Number) fourth.getValue()).floatValue() < 1.0f ? ((Number) fourth.getValue()).floatValue() - fraction : 1.0f, this.firstDuration, low, i);
        }
        return UnitValue.INSTANCE;
    }
}
