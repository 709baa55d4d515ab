/*
 * A callback interface in which onStart and onResume both default to onFinish, onPause does
 * nothing, shouldIntercept is false, and the timeout comes from DurationConstants. Implementers
 * must supply only dispatch and onFinish.
 */
package unnamed;

public interface LifecycleCallbacks extends NodeContent {
   void dispatch(InputNode node, AnimationHolder holder, long size);

   @Override
   default void onStart() {
      this.onFinish();
   }

   default boolean shouldIntercept() {
      return false;
   }

   default void onResume() {
      this.onFinish();
   }

   default long getDefaultTimeout() {
      return DurationConstants.DEFAULT;
   }

   default void onPause() {
   }

   void onFinish();
}
