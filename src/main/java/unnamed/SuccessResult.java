/*
 * A success result that always carries OutputData.EMPTY. Equality and hashing are based on that
 * data and the class.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
   public final OutputData outputData = OutputData.EMPTY;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && SuccessResult.class == other.getClass()) {
         SuccessResult that = (SuccessResult)other;
         return this.outputData.equals(that.outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The class name's hash times 31, plus the output data's hash.
      return this.outputData.hashCode() + SuccessResult.class.getName().hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Success {mOutputData=" + this.outputData + "}";
   }
}
