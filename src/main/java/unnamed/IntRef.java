/*
 * Mutable int box whose toString shows the value and its identity hash in hex.
 */
package unnamed;

public final class IntRef {
   public int element = 0;

   @Override
   public final String toString() {
      int element = this.element;
      int hashCode = this.hashCode();
      AppSettings.requireRadix(16);
      return "IntRef(element = " + element + ")@" + Integer.toString(hashCode, 16);
   }
}
