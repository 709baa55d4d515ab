/*
 * A Collection view over an IndexedSet that can be read and shrunk but not grown. Lookups go
 * through indexOf, removals through removeAt, and array copies walk valueAt from index 0 up to the
 * set's size field. Both add methods throw, so the backing set can only lose elements through this
 * view. Every change made here, including clear, is applied directly to the shared set, so any
 * other holder of that set sees it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetCollection implements Collection {
   public final IndexedSet set;

   public ArraySetCollection(IndexedSet set) {
      this.set = set;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.set.clear();
   }

   @Override
   public final boolean contains(Object element) {
      // A negative index from indexOf means absent, so any index of 0 or more counts as contained.
      return this.set.indexOf(element) >= 0;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // An empty argument returns true; otherwise the loop stops at the first element that is not
      // found.
      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean isEmpty() {
      return this.set.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexIterator(this.set, 1);
   }

   @Override
   public final boolean remove(Object element) {
      // Looks up the index once and removes by position, so only one matching entry is dropped.
      IndexedSet set = this.set;
      int index = set.indexOf(element);
      if (index >= 0) {
         set.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      IndexedSet set = this.set;
      int size = set.size;
      boolean changed = false;

      // After removeAt(i) the loop steps i back and lowers its own copy of size, so the element
      // now at index i is checked next. For example, removing index 2 of 5 rechecks index 2
      // against a size of 4.
      for (int i = 0; i < size; i++) {
         if (elements.contains(set.valueAt(i))) {
            set.removeAt(i);
            i--;
            size--;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      IndexedSet set = this.set;
      int size = set.size;
      boolean changed = false;

      // Mirrors removeAll with the test inverted: elements missing from the argument are removed,
      // and changed becomes true on the first removal.
      for (int i = 0; i < size; i++) {
         if (!elements.contains(set.valueAt(i))) {
            set.removeAt(i);
            i--;
            size--;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      return this.set.size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      IndexedSet set = this.set;
      int size = set.size;
      Object[] result = array;
      // A too-short array is replaced by a new one with the same component type and exactly size
      // slots; otherwise the caller's array is filled in place.
      if (array.length < size) {
         result = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for (int i = 0; i < size; i++) {
         result[i] = set.valueAt(i);
      }

      // When the array is longer than needed, only the slot just past the last element is set to
      // null. For example, 3 elements in a length-5 array set result[3] and leave result[4]
      // untouched.
      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }

   @Override
   public final Object[] toArray() {
      IndexedSet set = this.set;
      int size = set.size;
      Object[] result = new Object[size];

      for (int i = 0; i < size; i++) {
         result[i] = set.valueAt(i);
      }

      return result;
   }
}
