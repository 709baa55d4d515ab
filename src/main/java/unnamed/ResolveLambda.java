/*
 * A function object for ApplicationLoader, chosen by variant. Variant 0 turns a Query into a
 * ScopeEntry over the loader's source; any other variant resolves a ClassKey into a ResolvedClass.
 */
package unnamed;

import java.util.List;

public final class ResolveLambda implements UnaryFunction {
   public final int variant;
   public final ApplicationLoader this$0;

   public ResolveLambda(ApplicationLoader loader, int variant) {
      this.variant = variant;
      this.this$0 = loader;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      int defaultIndex = 0;
      ApplicationLoader loader = this.this$0;
      switch(variant) {
      case 0:
         Query query = (Query)value;
         return new ScopeEntry((Source)loader.source, query, 0);
      default:
         ClassKey key = (ClassKey)value;
         ClassId classId = key.classId;
         List indices = key.indices;
         ResolvedClass resolved;
         if(!classId.isLocal) {
            ClassId outer = classId.getOuterClassId();
            // A nested class is resolved inside its outer class, with the first index skipped from
            // the list for that lookup. A top-level class takes its container from the class
            // cache, keyed by package.
            ClassContainer container = outer != null
                  ? loader.resolveNested(outer, CollectionJoins.skip(indices, 1))
                  : (ClassContainer)((CachedLookup)loader.classCache).invoke(classId.packageId);
            boolean nested = classId.isNested();
            Integer firstIndex;
            resolved = new ResolvedClass((ResolverComponents)loader.components, container, classId.getName(), nested,
                  (firstIndex = (Integer)CollectionJoins.elementOrNull(indices)) != null ? firstIndex.intValue() : defaultIndex);
         } else {
            // Local classes are not resolved: fail is called, and null is returned only if fail
            // returns.
            Logger3.fail(classId, "Unresolved local class: ");
            resolved = null;
         }

         return resolved;
      }
   }
}
