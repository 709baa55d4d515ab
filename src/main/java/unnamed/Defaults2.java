/*
 * Holds one shared default ColorKey built from 0 and SemanticsKey.DEFAULT.
 */
package unnamed;

public abstract class Defaults2 {
   public static final ColorKey DEFAULT = new ColorKey(0, SemanticsKey.DEFAULT);
}
