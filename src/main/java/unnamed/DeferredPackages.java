/*
 * Holds a list of packages as a PackagesState value, with equality, hashing and the text form all
 * taken from that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredPackages implements PackagesState {
   /**
    * The constructor stores the list as given, so later changes to that list also change this
    * object's hash and equality.
    */
   public final List packages;

   public DeferredPackages(List packages) {
      this.packages = packages;
   }

   @Override
   public String toString() {
      return "Deferred(packages=" + this.packages + ')';
   }

   @Override
   public int hashCode() {
      return this.packages.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeferredPackages)) {
         return false;
      } else {
         DeferredPackages that = (DeferredPackages)other;
         return Intrinsics.areEqual(this.packages, that.packages);
      }
   }
}
