/*
 * State record holding one int; assign copies the int from another record, and create returns a
 * fresh record with the same int.
 */
package unnamed;

public final class IntAnimationVector extends StateRecordBase {
   public int value;

   public IntAnimationVector(int value, long size) {
      super(size);
      this.value = value;
   }

   @Override
   public final void assign(StateRecordBase other) {
      this.value = ((IntAnimationVector)other).value;
   }

   @Override
   public final StateRecordBase create(long size) {
      return new IntAnimationVector(this.value, size);
   }
}
