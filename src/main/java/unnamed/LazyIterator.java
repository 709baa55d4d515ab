/*
 * Iterator base that computes each element on demand through computeNext and caches it until next
 * hands it out.
 */
package unnamed;

public abstract class LazyIterator extends UnmodifiableIterator {
   public Object nextValue;
   public int state = 2;

   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state == 4) {
         throw new IllegalStateException();
      }
      int index = StringBuilderUtils.ordinalOf(state);
      // Index 0 means a value is already cached, so no computation is needed.
      if (index != 0) {
         if (index != 2) {
            // State 4 is held while computing, so a throwing computeNext leaves the iterator unusable.
            this.state = 4;
            this.nextValue = this.computeNext();
            // computeNext can set state to 3 to end iteration. Any other outcome marks the cached
            // value as ready with state 1.
            if (this.state != 3) {
               this.state = 1;
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         SerialErrors.throwNoSuchElement();
         return null;
      } else {
         // Resetting state and nulling the cache makes the next hasNext compute a fresh value and
         // releases the returned object.
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      }
   }

   public abstract Object computeNext();
}
