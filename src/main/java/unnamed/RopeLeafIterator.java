/*
 * Walks a binary rope in order, using an explicit stack of RopeNodes whose right subtrees are
 * still pending. The constructor descends left from the root to the first leaf. Each next returns
 * the cached leaf and then finds the following non-empty leaf ahead of time, so hasNext only
 * checks that cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

/** Iterates over the leaves of a rope from left to right. */
public final class RopeLeafIterator implements Iterator {
   public final Stack stack = new Stack<>();
   public FieldElement nextLeaf;

   public RopeLeafIterator(ByteBlob root) {
      // Each node on the left path is pushed so its right side is visited after its left part. The
      // first leaf is kept as found, even if it is empty.
      while (root instanceof RopeNode) {
         RopeNode n = (RopeNode) root;
         this.stack.push(n);
         root = n.left;
      }
      this.nextLeaf = (FieldElement) root;
   }

   @Override
   public final FieldElement next() {
      FieldElement fieldElement = this.nextLeaf;
      if (fieldElement != null) {
         Stack stack = this.stack;
         FieldElement found = null;
         while (!stack.isEmpty()) {
            // Popping gives the nearest ancestor whose right subtree is unvisited, and descending
            // left from it reaches the next leaf in order.
            ByteBlob byteBlob = ((RopeNode) stack.pop()).right;
            while (byteBlob instanceof RopeNode) {
               RopeNode n = (RopeNode) byteBlob;
               stack.push(n);
               byteBlob = n.left;
            }
            FieldElement leaf = (FieldElement) byteBlob;
            // Empty leaves are skipped. If the stack runs out, found stays null and hasNext turns
            // false.
            if (leaf.bytes.length != 0) {
               found = leaf;
               break;
            }
         }
         this.nextLeaf = found;
         return fieldElement;
      }
      // Reached only when no leaf is cached, that is, when hasNext is false.
      SerialErrors.noSuchElement();
      return null;
   }

   @Override
   public final boolean hasNext() {
      return this.nextLeaf != null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
