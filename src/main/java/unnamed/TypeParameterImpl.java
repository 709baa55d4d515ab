/*
 * Describes a type parameter by name, a variance code and its owning container, with equality and
 * hashing based only on name and container. The main constructor reads name and variance from a
 * Store, then substitutes each declared upper bound into a list. The descriptor is created lazily
 * on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterImpl implements MarkerBase, TypeVariableMarker, ClassifierMarker {
   public final Object container;
   public final ChildSerializer lazyDescriptor;
   public final String name;
   public final int variance;
   public final Store typeParameter;
   /**
    * Filled only by the substituting constructor; calling the four-argument constructor alone
    * leaves it null.
    */
   public volatile List upperBounds;

   public TypeParameterImpl(TypeParameterOwner container, Store typeParameter, TypeSubstitutor substitutor) {
      this(typeParameter, container, typeParameter.getName().asString(), varianceOf(typeParameter));
      Iterable bounds = typeParameter.getUpperBounds();
      // Presized from the bounds collection via CollectionSizes.sizeOrDefault, with 10 as the
      // fallback.
      ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(bounds, 10));
      for (BoundType bound : (Iterable<BoundType>) bounds) {
         TypeWrapper wrapper = new TypeWrapper(bound);
         TypeRef type = substitutor.substitute(1, wrapper).type;
         // A bound that substitutes to null aborts construction. If Checks.fail returns, throw
         // null raises a NullPointerException.
         if (type == null) {
            Checks.fail(container);
            throw null;
         }
         list.add(type);
      }

      this.upperBounds = list;
   }

   public TypeParameterImpl(Store typeParameter, TypeParameterOwner container, String name, int variance) {
      this.container = container;
      this.lazyDescriptor = Lazies.lazy(2, new DescriptorLambda(5, this));
      this.name = name;
      this.variance = variance;
      this.typeParameter = typeParameter;
   }

   public TypeParameterImpl(TypeParameterOwner container, Store typeParameter) {
      // Uses TypeSubstitutor.EMPTY, so the bounds still pass through a substitutor rather than
      // being skipped.
      this(container, typeParameter, TypeSubstitutor.EMPTY);
   }

   // Maps the descriptor's variance to 1 (invariant), 2 (in) or 3 (out).
   private static int varianceOf(Store typeParameter) {
      int variance;
      switch (StringBuilderUtils.ordinal(typeParameter.getVariance())) {
         case 0:
            variance = 1;
            break;
         case 1:
            variance = 2;
            break;
         case 2:
            variance = 3;
            break;
         default:
            // Any other variance ordinal is reported as unexpected; throw null ends the method if
            // that call returns.
            SerialErrors.unexpected();
            throw null;
      }

      typeParameter.isReified();
      return variance;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof TypeParameterImpl) {
         TypeParameterImpl that = (TypeParameterImpl) other;
         if (Objects2.areEqual(this.name, that.name) && this.container.equals(that.container)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal parameters hash alike.
      return this.container.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String label;
      // Picks an empty, in or out prefix from the variance ordinal and appends the name, so
      // ordinal 2 prints as out T. Any other ordinal returns null.
      switch (StringBuilderUtils.ordinal(this.variance)) {
         case 0:
            label = "";
            break;
         case 1:
            label = "in ";
            break;
         case 2:
            label = "out ";
            break;
         default:
            SerialErrors.unexpected();
            return null;
      }

      builder.append(label);
      builder.append(this.name);
      return builder.toString();
   }
}
