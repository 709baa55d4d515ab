/*
 * Pairs a MutableState2 holder with a Matrix2 path, both fixed at construction.
 */
package unnamed;

public final class StateBinding {
   public final MutableState2 stateHolder;
   public final Matrix2 path;

   public StateBinding(MutableState2 stateHolder, Matrix2 path) {
      this.stateHolder = stateHolder;
      this.path = path;
   }
}
