/*
 * Turns a bit mask into two booleans, enabled and visible, which are both true when no bits are
 * set.
 */
package unnamed;

public abstract class ToggleFlags {
   public final boolean enabled;
   public final boolean visible;

   // A set bit turns the matching flag off.
   public ToggleFlags(int flags) {
      boolean enabled;
      // For example, flags 2 gives enabled true and visible false, while flags 3 clears both.
      if ((flags & 1) == 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      boolean visible;
      if ((flags & 2) == 0) {
         visible = true;
      } else {
         visible = false;
      }

      this.enabled = enabled;
      this.visible = visible;
   }
}
