/*
 * Immutable value pairing a description of a backup root with a flag for whether its directory is
 * available; equality and hashing both use the two fields together.
 */
package unnamed;

public final class BackupRootState {
   public final String rootDescription;
   public final boolean directoryAvailable;

   public BackupRootState(String rootDescription, boolean directoryAvailable) {
      this.rootDescription = rootDescription;
      this.directoryAvailable = directoryAvailable;
   }

   public BackupRootState() {
      // A fresh state starts with a fixed default description and the directory marked
      // unavailable.
      this("Documents/RalvoDex", false);
   }

   @Override
   public String toString() {
      return "BackupRootState(rootDescription=" + this.rootDescription + ", directoryAvailable=" + this.directoryAvailable + ")";
   }

   @Override
   public int hashCode() {
      int result = this.rootDescription.hashCode();
      // Folds the flag in with the usual 31 multiplier, so two states that differ only in
      // availability get different hashes.
      result = result * 31 + Boolean.hashCode(this.directoryAvailable);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BackupRootState)) {
         return false;
      } else {
         BackupRootState that = (BackupRootState)other;
         if(!java.util.Objects.equals(this.rootDescription, that.rootDescription)) {
            return false;
         } else {
            return this.directoryAvailable == that.directoryAvailable;
         }
      }
   }
}
