/*
 * Four type variance kinds, each carrying a fixed integer code from 0 to 3 that getValue returns.
 */
package unnamed;

public enum TypeVariance implements IntValued {
   IN(0),
   OUT(1),
   INV(2),
   STAR(3);

   public final int value;

   TypeVariance(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
