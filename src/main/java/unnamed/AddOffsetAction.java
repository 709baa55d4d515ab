/*
 * Moves a pointer when applied to a Geometry: it attaches useOffset to that geometry, then moves
 * it to its current offset shifted by useScreenPoint plus useSize, passing a zero float and the
 * stored alignment.
 */
package unnamed;

public final class AddOffsetAction extends LambdaBase implements Function1 {
    public final Alignment alignment;
    public final Pointer useOffset;
    public final long useSize;
    public final long useScreenPoint;

    public AddOffsetAction(Pointer pointer, long j, long j2, Alignment alignment) {
        super(1);
        this.useOffset = pointer;
        this.useScreenPoint = j;
        this.useSize = j2;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        Geometry geometry = (Geometry) obj;
        long j = this.useScreenPoint;
        long j2 = this.useSize;
        geometry.attach(this.useOffset);
        // Adds both packed (x, y) int pairs component-wise
        this.useOffset.moveTo(WheelListLayoutInfoProvider.plus(((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32 | ((((int) (j & 4294967295L)) + ((int) (4294967295L & j2))) & 4294967295L), this.useOffset.offset), 0.0f, this.alignment);
        return Unit.INSTANCE;
    }
}
