/*
 * Holds a zero flags constant; class loading also calls FlagUtils.apply once, discarding its
 * result.
 */
package unnamed;

public abstract class MeasureFlags {
   public static final int noFlags;

   static {
      noFlags = 0;
      FlagUtils.apply(0, 0, 0, 0, 5);
   }

}
