/*
 * Wraps a class reference so it can be presented as a mutable collection class. Most queries
 * forward to the delegate, while the name, type parameters and upper bounds are held locally.
 * Equality and hashing depend only on the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionClass implements ClassReference, Classifier, MarkerBase {
   public final ClassReference delegate;
   public final String name;
   public final List typeParameters;
   public final List upperBounds;

   public MutableCollectionClass(ClassReference delegate, String name, Function1 typeParameters, Function1 upperBounds) {
      super();
      this.delegate = delegate;
      this.name = name;
      // Both functions are called with this while the object is still being built. The
      // type-parameter function sees both lists unset, and the upper-bounds function can already
      // read typeParameters.
      this.typeParameters = (List) typeParameters.invoke(this);
      this.upperBounds = (List) upperBounds.invoke(this);
   }

   @Override
   public final Object getDelegateValue() {
      return this.delegate.getDelegateValue();
   }

   @Override
   public final List getUpperBounds() {
      return this.upperBounds;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof MutableCollectionClass) {
         ClassReference otherDelegate = ((MutableCollectionClass) other).delegate;
         // Only delegates are compared, so two wrappers with different names or bounds are equal
         // when they share a delegate. This matches hashCode.
         if (Objects2.areEqual(this.delegate, otherDelegate)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final List getTypeParameters() {
      return this.typeParameters;
   }

   @Override
   public final boolean isFinal() {
      return this.delegate.isFinal();
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final Collection getMembers() {
      return this.delegate.getMembers();
   }

   @Override
   public final boolean isOpen() {
      return this.delegate.isOpen();
   }

   @Override
   public final Collection getConstructors() {
      return this.delegate.getConstructors();
   }

   @Override
   public final boolean isInstance(Object value) {
      return this.delegate.isInstance(value);
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("MutableCollectionKClass(").append(this.delegate).append(')').toString();
   }

   @Override
   public final boolean isSealed() {
      return this.delegate.isSealed();
   }

   @Override
   public final String getSimpleName() {
      String name = this.name;
      // A name with no dot gives start 0 and is returned whole. For example, "a.b.C" has its last
      // dot at 3, so start is 4 and the result is "C".
      int start = StringOps.lastIndexOf(name, ".", 0, 6) + 1;
      if (start != 0) {
         name = name.substring(start, name.length());
      }

      return name;
   }

   @Override
   public final Collection getSupertypes() {
      return this.delegate.getSupertypes();
   }
}
