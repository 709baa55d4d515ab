/*
 * Optional start and stop callbacks, both doing nothing unless overridden.
 */
package unnamed;

public interface NodeContent {
   default void onStart() {
   }

   default void onStop() {
   }
}
