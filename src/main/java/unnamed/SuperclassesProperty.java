/*
 * Property reference that, for a KClassRef receiver, returns a new list of its supertypes'
 * classifiers that are KClassRef, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuperclassesProperty extends PropertyRef {
   public static final SuperclassesProperty superclassesProperty = new SuperclassesProperty(ColorUtils.class, "superclasses",
         "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

   @Override
   public final Object get(Object receiver) {
      Iterable supertypes = ((KClassRef)receiver).getSupertypes();
      ArrayList result = new ArrayList<>();
      Iterator iterator = supertypes.iterator();

      while(iterator.hasNext()) {
         KTypeRef type = (KTypeRef)iterator.next();
         ClassifierRef classifier = type.getClassifier();
         KClassRef superclass;
         // Supertypes whose classifier is not a KClassRef, including a null classifier, are
         // skipped, so the list can be shorter than the supertypes or empty.
         if (classifier instanceof KClassRef) {
            superclass = (KClassRef)classifier;
         } else {
            superclass = null;
         }

         if (superclass != null) {
            result.add(superclass);
         }
      }

      return result;
   }

   public SuperclassesProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
