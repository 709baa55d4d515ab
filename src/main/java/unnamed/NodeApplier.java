/*
 * Applies edits to a node tree: down and up move the current node, inserts, moves and removals
 * work by child index, and clear resets.
 */
package unnamed;

public interface NodeApplier {
   void clear();

   void up();

   void insertBottomUp(int index, Object instance);

   void insertTopDown(int index, Object instance);

   void move(int from, int to, int count);

   void remove(int index, int count);

   default void onEndChanged() {
   }

   void down(Object node);

   Object current();

   /**
    * Passes the current node and the given value to the block.
    */
   default void applyWithCurrent(Function2 block, Object value) {
      block.invoke(this.current(), value);
   }
}
