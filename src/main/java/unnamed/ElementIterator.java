/*
 * Iterates over a ParamBlock by index and yields, depending on kind, a MapEntry (0), the key (1)
 * or the value (any other) at each position. The constructor records the map's modCount so
 * checkForComodification can detect outside changes. It also calls moveToNext to position
 * nextIndex before the first call to next.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends BaseTask2 implements Iterator, KMarkers {
   public final int kind;

   public ElementIterator(ParamBlock map, int kind) {
      this.kind = kind;
      super(0);
      this.map = map;
      // The value -1 marks that next has not yet returned an element.
      this.lastIndex = -1;
      this.modCount = map.modCount;
      this.moveToNext();
   }

   @Override
   public final Object next() {
      Object next = null;
      switch (this.kind) {
         case 0: {
            // Each branch first checks for comodification, then advances nextIndex, records the
            // returned index in lastIndex and calls moveToNext to find the following position. An
            // index at or past size goes to SerialErrors.noSuchElement.
            this.checkForComodification();
            int index = this.nextIndex;
            ParamBlock map = (ParamBlock) this.map;
            if (index < map.size) {
               this.nextIndex = index + 1;
               this.lastIndex = index;
               next = new MapEntry(map, index);
               this.moveToNext();
            } else {
               SerialErrors.noSuchElement();
            }
            return next;
         }
         case 1: {
            this.checkForComodification();
            int index = this.nextIndex;
            ParamBlock map = (ParamBlock) this.map;
            if (index < map.size) {
               this.nextIndex = index + 1;
               this.lastIndex = index;
               next = map.keys[index];
               this.moveToNext();
            } else {
               SerialErrors.noSuchElement();
            }
            return next;
         }
         default: {
            this.checkForComodification();
            int index = this.nextIndex;
            ParamBlock map = (ParamBlock) this.map;
            if (index < map.size) {
               this.nextIndex = index + 1;
               this.lastIndex = index;
               next = map.values[index];
               this.moveToNext();
            } else {
               SerialErrors.noSuchElement();
            }
            return next;
         }
      }
   }
}
