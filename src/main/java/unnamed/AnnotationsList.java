/*
 * Collection of annotation items whose backing list is computed lazily through a StoredLazyValue
 * tied to the given storage. isEmpty and iterator both read that list, and the lookups walk the
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationsList implements AnnotationCollection {
   public static final ReflectedProperty[] delegatedProperties = {new PropertyReference(AnnotationsList.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
   public final StoredLazyValue annotations;

   public AnnotationsList(ValueStorage storage, Action compute) {
      this.annotations = new StoredLazyValue(storage, compute);
   }

   @Override
   public final boolean hasAnnotation(Query fqName) {
      return findAnnotation(fqName) != null;
   }

   @Override
   public boolean isEmpty() {
      ReflectedProperty property = delegatedProperties[0];
      return ((List) this.annotations.invoke()).isEmpty();
   }

   @Override
   public final Iterator iterator() {
      ReflectedProperty property = delegatedProperties[0];
      return ((List) this.annotations.invoke()).iterator();
   }

   @Override
   public final AnnotationItem findAnnotation(Query fqName) {
      // Linear scan that returns the first item whose query equals fqName, or null when none
      // match; hasAnnotation turns that null into false.
      Iterator iterator = this.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (ValueChecks.areEqual(((AnnotationItem) element).getQuery(), fqName)) {
            return (AnnotationItem) element;
         }
      }
      return null;
   }
}
