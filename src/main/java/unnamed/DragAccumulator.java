/*
 * Accumulates drag offsets until they pass a slop distance, then reports how far the drag went
 * beyond it. Offsets are packed into a long, with x's float bits in the high 32 and y's in the low
 * 32. With an orientation, only that axis counts toward the slop; a null orientation measures the
 * full distance.
 */
package unnamed;

public final class DragAccumulator {
   public DragOrientation orientation;
   public long accumulated;

   public DragAccumulator(DragOrientation orientation, int defaultsMask) {
      // If bit 0 of defaultsMask is set, the orientation argument is dropped and null is used.
      this(0L, (defaultsMask & 1) != 0 ? null : orientation);
   }

   public DragAccumulator(long accumulated, DragOrientation orientation) {
      this.orientation = orientation;
      this.accumulated = accumulated;
   }

   // Adds the delta; once past the slop returns the offset beyond it, otherwise an unspecified offset.
   public final long consumeDelta(float slop, long delta, boolean withConsumption) {
      long previous = this.accumulated;
      long total;
      // The sum is stored only with consumption; otherwise the threshold is tested against the sum
      // while accumulated keeps its old value.
      if (withConsumption) {
         total = OffsetMath.plus(previous, delta);
         this.accumulated = total;
      } else {
         total = OffsetMath.plus(previous, delta);
      }

      if ((this.orientation == null ? OffsetMath.distance(total) : Math.abs(this.mainAxis(total))) >= slop) {
         DragOrientation orientation = this.orientation;
         long current = this.accumulated;
         if (orientation == null) {
            // Free direction subtracts slop along the unit vector. For example, accumulated (6, 8)
            // has distance 10 and unit (0.6, 0.8); slop 5 removes (3, 4), leaving (3, 4).
            float distance = OffsetMath.distance(current);
            float unitX = Float.intBitsToFloat((int)(current >> 32)) / distance;
            float unitY = Float.intBitsToFloat((int)(current & 0xffffffffL)) / distance;
            long xBits = Float.floatToRawIntBits(unitX);
            long slopOffset = OffsetMath.times(slop, Float.floatToRawIntBits(unitY) & 0xffffffffL | xBits << 32);
            return OffsetMath.minus(this.accumulated, slopOffset);
         }

         // Axis case, for example: Horizontal, slop 8, accumulated (10, 3) gives remainder 10 - 8
         // = 2 and keeps cross axis 3, so the result is (2, 3).
         float mainAxisRemainder = this.mainAxis(current) - Math.signum(this.mainAxis(this.accumulated)) * slop;
         long latest = this.accumulated;
         DragOrientation horizontal = DragOrientation.Horizontal;
         float crossAxis = Float.intBitsToFloat((int)(this.orientation == horizontal ? latest & 0xffffffffL : latest >> 32));
         if (this.orientation == horizontal) {
            long mainBits = Float.floatToRawIntBits(mainAxisRemainder);
            return Float.floatToRawIntBits(crossAxis) & 0xffffffffL | mainBits << 32;
         }

         return (long)Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxisRemainder) & 0xffffffffL;
      }

      // (NaN, NaN): unspecified offset
      return 9205357640488583168L;
   }

   public final float mainAxis(long offset) {
      return Float.intBitsToFloat((int)(this.orientation == DragOrientation.Horizontal ? offset >> 32 : offset & 0xffffffffL));
   }
}
