/*
 * Resolves integer keys to TypeParameterImpl entries through a chain of scopes, where each scope's
 * map shadows its parent's and EMPTY, which has no parent, can end the chain.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScopedLookup {
   public static final ScopedLookup EMPTY;
   public final List entries;
   public final Map byKey;
   public final ScopedLookup parent;

   static {
      EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
      EMPTY = new ScopedLookup(EmptyListHolder.INSTANCE, emptyMap, null);
   }

   public ScopedLookup(List entries, Map byKey, ScopedLookup parent) {
      this.entries = entries;
      this.byKey = byKey;
      this.parent = parent;
   }

   public final TypeParameterImpl find(int key) {
      // A miss here falls through to the parent recursively, and null is returned only when no
      // scope in the chain has the key.
      TypeParameterImpl found = (TypeParameterImpl) this.byKey.get(key);
      if (found == null) {
         ScopedLookup parent = this.parent;
         if (parent != null) {
            return parent.find(key);
         }
         return null;
      }
      return found;
   }
}
