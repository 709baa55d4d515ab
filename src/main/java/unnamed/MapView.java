/*
 * A read-through set view over a MapStore that shows either the entries or the keys, depending on
 * kind. Size, clear, membership and removal all go straight to the backing map, so changes made
 * through the view change the map. Adding is unsupported. Iteration builds an entry iterator or a
 * key iterator over the same map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetView {
   // Kind 0 views the map's entries, any other kind its keys.
   public final int kind;
   public final MapStore map;

   public MapView(int kind, MapStore map) {
      this.kind = kind;
      super(0);
      this.map = map;
   }

   @Override
   public boolean add(Object element) {
      // Adding is unsupported for both kinds. With kind 0, an argument that is not a Map.Entry
      // fails its cast before the unsupported-operation exception.
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry)element;
            throw new UnsupportedOperationException();
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public int getSize() {
      switch (this.kind) {
         default:
            // Both kinds report the map's entry count.
            return this.map.size;
      }
   }

   @Override
   public void clear() {
      switch (this.kind) {
         default:
            this.map.clear();
            return;
         case 1:
            this.map.clear();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
         default: {
            return this.map.containsKey(element);
         }
         case 0: {
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               Object key = entry.getKey();
               // A non-null stored value must equal the entry's value. A null entry value matches
               // only when the key is present, so a missing key and a key mapped to null are told
               // apart.
               Object value = this.map.get(key);
               if (value != null) {
                  return value.equals(entry.getValue());
               }

               if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 0: {
            return new MapEntryIterator(this.map);
         }
         default: {
            // Each call builds its own array of eight path iterators for the new key iterator.
            PathIterator[] path = new PathIterator[8];

            for (int i = 0; i < 8; i++) {
               path[i] = new SimplePathIterator(1);
            }

            return new MapKeyIterator(this.map, path);
         }
      }
   }

   @Override
   public boolean remove(Object element) {
      boolean removed = false;
      switch (this.kind) {
         default: {
            MapStore map = this.map;
            // Checking containsKey first makes the result report a present key even when it maps
            // to null.
            if (map.containsKey(element)) {
               map.remove(element);
               removed = true;
            }

            return removed;
         }
         case 0: {
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)element;
               Object key = entry.getKey();
               Object value = entry.getValue();
               // The two-argument remove deletes only when the key currently maps to that value.
               // Anything that is not an entry returns false.
               removed = this.map.remove(key, value);
            }

            return removed;
         }
      }
   }
}
