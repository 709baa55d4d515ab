/*
 * A property reference whose flags hold two bits: bit 0 goes to the superclass and bit 1 marks the
 * reference as synthetic. A synthetic reference computes to itself and cannot provide a reflected
 * property. Equality compares owner, name, signature and bound receiver with other references of
 * this class, and otherwise defers to the computed form.
 */
package unnamed;

public abstract class SyntheticPropertyReference extends PropertyReference implements StateHolder3 {
   public final boolean isSynthetic;

   /**
    * A synthetic reference returns itself; otherwise the superclass computes the reflected form.
    */
   @Override
   public final KCallable compute() {
      KCallable reflected;
      if (this.isSynthetic) {
         reflected = this;
      } else {
         reflected = super.compute();
      }

      return reflected;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else {
         PropertyReference that;
         // Two references are equal when owner, name and signature match and their bound receivers
         // are null-aware equal. hashCode leaves out the receiver, which stays consistent with
         // this rule.
         if (other instanceof SyntheticPropertyReference) {
            that = (SyntheticPropertyReference)other;
            if (this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Objects2.equals(this.getBoundReceiver(), that.getBoundReceiver())) {
               return true;
            }

            equal = false;
         } else {
            // Any other StateHolder3 is compared with this reference's computed form.
            if (other instanceof StateHolder3) {
               return other.equals(this.compute());
            }

            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
   }

   @Override
   public final String toString() {
      KCallable reflected = this.compute();
      // When compute returns this, either because the reference is synthetic or because no
      // reflected form exists, the fallback text is used.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return "property " + this.getName() + " (Kotlin reflection is not available)";
      }
   }

   @Override
   public final StateHolder3 getReflected() {
      boolean notSynthetic;
      if (!this.isSynthetic) {
         notSynthetic = true;
      } else {
         notSynthetic = false;
      }

      StateHolder3 property;
      if (notSynthetic) {
         KCallable reflected = this.compute();
         // A non-synthetic reference whose compute returns itself throws
         // KotlinReflectionNotAvailableError.
         if (reflected == this) {
            throw new KotlinReflectionNotAvailableError();
         }

         property = (StateHolder3)reflected;
      } else {
         // A synthetic reference goes to SerialErrors.unsupported, and null is returned if that
         // call returns.
         SerialErrors.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
         property = null;
      }

      return property;
   }

   public SyntheticPropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
      // Example: flags 3 pass true to the superclass and set isSynthetic; flags 2 pass false and
      // set isSynthetic.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      this.isSynthetic = (flags & 2) == 2;
   }
}
