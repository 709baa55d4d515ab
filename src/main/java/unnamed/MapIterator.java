/*
 * Iterates a StateMap's entries (mode 0), keys (mode 1) or values (any other mode) over an
 * underlying entry iterator. It keeps a one-entry lookahead: upcoming is the next entry to return
 * and current is the last one returned, and advance shifts between them. remove deletes current
 * from the map only while the map's modification count still equals the one this iterator last
 * recorded.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator, IteratorMarker {
   public final int mode;
   public final StateMap map;
   public final Iterator iterator;
   public Map.Entry current;
   public Map.Entry upcoming;
   public int expectedModification;

   public MapIterator(StateMap map, Iterator iterator, int mode) {
      this.mode = mode;
      this.map = map;
      this.iterator = iterator;
      // The count is captured before the first advance. That call fills upcoming with the first
      // entry, so hasNext is true from the start on a non-empty map.
      this.expectedModification = map.readState().modification;
      this.advance();
   }

   public final void advance() {
      this.current = this.upcoming;
      Iterator source = this.iterator;
      Map.Entry entry;
      if(source.hasNext()) {
         entry = (Map.Entry)source.next();
      } else {
         entry = null;
      }

      this.upcoming = entry;
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if(this.upcoming != null) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      switch(this.mode) {
      case 0:
         this.advance();
         if(this.current == null) {
            throw new IllegalStateException();
         }

         return new EntryView(this);
      // Key and value modes read upcoming before advancing, and advance still moves that entry
      // into current, so remove works after these modes as well.
      case 1:
         Map.Entry keyEntry = this.upcoming;
         if(keyEntry == null) {
            throw new IllegalStateException();
         }

         this.advance();
         return keyEntry.getKey();
      default:
         Map.Entry valueEntry = this.upcoming;
         if(valueEntry == null) {
            throw new IllegalStateException();
         }

         this.advance();
         return valueEntry.getValue();
      }
   }

   @Override
   public final void remove() {
      StateMap stateMap = this.map;
      if(stateMap.readState().modification != this.expectedModification) {
         throw new ConcurrentModificationException();
      } else {
         Map.Entry entry = this.current;
         if(entry == null) {
            throw new IllegalStateException();
         } else {
            stateMap.remove(entry.getKey());
            this.current = null;
            // Refreshing the expected count after its own removal keeps this iterator's next
            // remove from failing the concurrent-modification check.
            int modification = stateMap.readState().modification;
            this.expectedModification = modification;
         }
      }
   }
}
