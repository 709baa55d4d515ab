/*
 * Contract for scrollable state: a progress flag, a prioritised suspending scroll and raw delta
 * dispatch, with both direction checks defaulting to true.
 */
package unnamed;

public interface ScrollBehavior {
   boolean isScrollInProgress();

   Object scroll(ScrollPriority priority, Function2 block, Continuation continuation);

   float dispatchRawDelta(float delta);

   default boolean canScrollForward() {
      return true;
   }

   default boolean canScrollBackward() {
      return true;
   }
}
