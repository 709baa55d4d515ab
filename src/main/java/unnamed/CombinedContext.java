/*
 * A persistent chain of context elements in which each node pairs one element with the context to
 * its left, and the leftmost end is a context that is not combined. Lookup walks from the newest
 * element leftward. Folding runs from the leftmost element to the newest. Key removal rebuilds
 * only the nodes that change. Equality and hashing ignore element order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements Context2, Serializable {
   public final Context2 left;
   public final ContextElement element;

   public CombinedContext(Context2 left, ContextElement element) {
      super();
      this.left = left;
      this.element = element;
   }

   @Override
   public ContextElement get(ContextKey key) {
      CombinedContext cur = this;

      // Walks from this node leftward, and the first non-null result from a node's element wins,
      // so a newer element shadows an older one answering the same key.
      while (true) {
         ContextElement found = cur.element.get(key);
         if (found != null) {
            return found;
         }

         Context2 next = cur.left;
         cur = next instanceof CombinedContext ? (CombinedContext)next : null;
         if (cur == null) {
            // Once the left side is not a combined node, the chain has ended and the lookup is
            // left to that final context.
            return next.get(key);
         }
      }
   }

   @Override
   public Object fold(SuspendFunction2 operation, Object initial) {
      // The left side is folded first, so the operation sees elements oldest to newest. The
      // recursion goes one level deeper per node.
      return operation.invoke(this.left.fold(operation, initial), this.element);
   }

   @Override
   public Context2 minusKey(ContextKey key) {
      ContextElement element = this.element;
      ContextElement found = element.get(key);
      Context2 left = this.left;
      if (found != null) {
         // The matching node is dropped and the left chain is returned as it stands, without
         // searching it further.
         return left;
      } else {
         left = left.minusKey(key);
         if (left == this.left) {
            // Nothing was removed further left, so this node is reused rather than copied.
            return this;
         } else {
            // If removal emptied everything to the left, the lone element serves as the whole
            // context instead of a one-element chain.
            return left == EmptyContext.INSTANCE ? element : new CombinedContext(left, element);
         }
      }
   }

   // Equal when both chains have the same length and every element of this chain is found in the other.
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CombinedContext) {
         CombinedContext otherContext = (CombinedContext)other;
         // Counting starts at 2 because the last node holds two elements: its own and its
         // non-combined left. For example, a node holding c whose left is a node holding a and b
         // loops once and gets 3.
         int otherSize = 2;
         CombinedContext cur = otherContext;

         while (true) {
            Context2 next = cur.left;
            cur = next instanceof CombinedContext ? (CombinedContext)next : null;
            if (cur == null) {
               break;
            }

            ++otherSize;
         }

         int thisSize = 2;
         cur = this;

         while (true) {
            Context2 next = cur.left;
            cur = next instanceof CombinedContext ? (CombinedContext)next : null;
            if (cur == null) {
               break;
            }

            ++thisSize;
         }

         if (otherSize != thisSize) {
            return false;
         } else {
            cur = this;

            while (true) {
               ContextElement element = cur.element;
               // Each element of this chain must be what the other chain returns for its key.
               // Equal sizes plus this check make order irrelevant.
               if (!EqualityUtils.areEqual(otherContext.get(element.getKey()), element)) {
                  return false;
               }

               Context2 next = cur.left;
               if (!(next instanceof CombinedContext)) {
                  // The chain's end is cast to an element, so the end of a chain must itself be a
                  // single element.
                  ContextElement last = (ContextElement)next;
                  return EqualityUtils.areEqual(otherContext.get(last.getKey()), last);
               }

               cur = (CombinedContext)next;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Summing element hashes down the chain keeps the hash independent of order, matching
      // equals.
      return this.left.hashCode() + this.element.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder().append("[");
      // Folding from an empty string builds the joined element text, which is then closed with ']'
      // after the opening '['.
      String joined = (String)this.fold(new ComposeLambdaDispatch(8), "");
      return HashUtil.appendWithSuffix(builder, joined, ']');
   }

   @Override
   public Context2 plus(Context2 context) {
      return StreamCopier.plusContext(this, context);
   }
}
