/*
 * Immutable value pairing a previous HookConfig with the one applied in its place, under an id,
 * together with two flags taken from the prior state. Equality, hashing and toString all cover all
 * five fields.
 */
package unnamed;

public final class HookConfigReplacement {
   public final long id;
   public final HookConfig previous;
   public final HookConfig applied;
   public final boolean previousHookModeSelectedByUser;
   public final boolean previousHasImportedMember;

   static {
      // Touching HookConfig.Companion forces HookConfig to be initialized whenever this class is
      // initialized.
      HookConfig.Companion companion = HookConfig.Companion;
   }

   public HookConfigReplacement(
      long id, HookConfig previous, HookConfig applied, boolean previousHookModeSelectedByUser, boolean previousHasImportedMember
   ) {
      this.id = id;
      this.previous = previous;
      this.applied = applied;
      this.previousHookModeSelectedByUser = previousHookModeSelectedByUser;
      this.previousHasImportedMember = previousHasImportedMember;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HookConfigReplacement) {
            HookConfigReplacement that = (HookConfigReplacement)other;
            // previous and applied are dereferenced directly, so equals throws
            // NullPointerException when either is null on this instance.
            if (this.id == that.id
               && this.previous.equals(that.previous)
               && this.applied.equals(that.applied)
               && this.previousHookModeSelectedByUser == that.previousHookModeSelectedByUser
               && this.previousHasImportedMember == that.previousHasImportedMember) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the field hashes in declaration order with multiplier 31, matching the fields
      // compared in equals. For example, if every field hash were 1, the result would be
      // (((32*31+1)*31+1)*31+1) = 954305.
      return (((Long.hashCode(this.id) * 31 + this.previous.hashCode()) * 31 + this.applied.hashCode()) * 31
         + Boolean.hashCode(this.previousHookModeSelectedByUser)) * 31
         + Boolean.hashCode(this.previousHasImportedMember);
   }

   @Override
   public String toString() {
      return "HookConfigReplacement(id="
         + this.id
         + ", previous="
         + this.previous
         + ", applied="
         + this.applied
         + ", previousHookModeSelectedByUser="
         + this.previousHookModeSelectedByUser
         + ", previousHasImportedMember="
         + this.previousHasImportedMember
         + ")";
   }
}
