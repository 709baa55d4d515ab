/*
 * Wraps another iterator, casting each element to String on next and refusing remove.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public Iterator iterator;

   @Override
   public final Object next() {
      // A non-String element throws ClassCastException here.
      return (String)this.iterator.next();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
