/*
 * Holds a name and a map of values, with value equality and a text form. equals compares the name
 * and then the map. hashCode is the name's hash times 31 plus the map's hash. toString wraps each
 * map entry in a PrimitiveEntry, joins the entries through the shared ENTRY_TO_STRING transform,
 * and writes them as @, the name, and the joined text in parentheses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationValue {
   public final String name;
   public final Map values;

   public AnnotationValue(String name, Map values) {
      this.name = name;
      this.values = values;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AnnotationValue) {
            AnnotationValue that = (AnnotationValue)other;
            if (Objects2.equals(this.name, that.name) && this.values.equals(that.values)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.name.hashCode() * 31 + this.values.hashCode();
   }

   @Override
   public String toString() {
      Map map = this.values;
      // Starts as the shared empty list, so an empty map prints as the name with empty
      // parentheses. One entry gets a singleton list, and more entries get an ArrayList sized to
      // the map.
      List entries = EmptyListHolder.INSTANCE;
      if (map.size() != 0) {
         Iterator iterator = map.entrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!iterator.hasNext()) {
               entries = Collections.singletonList(new PrimitiveEntry(entry.getKey(), entry.getValue()));
            } else {
               ArrayList list = new ArrayList(map.size());
               list.add(new PrimitiveEntry(entry.getKey(), entry.getValue()));

               // This is a do-while because the first entry was already taken off the iterator to
               // test whether a second one exists.
               do {
                  entry = (Map.Entry)iterator.next();
                  list.add(new PrimitiveEntry(entry.getKey(), entry.getValue()));
               } while(iterator.hasNext());

               entries = list;
            }
         }
      }

      // Entries are joined in the map's own iteration order.
      String joined = CollectionJoins.joinToString(entries, null, null, null, Transforms.ENTRY_TO_STRING, 31);
      return "@" + this.name + "(" + joined + ")";
   }
}
