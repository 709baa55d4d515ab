/*
 * An int value ordered among Prioritized values: compareTo first compares its fixed priority 4
 * with the other's priority, then the int values. Equality and hashing use only the int, and
 * toString serializes the value through a ValueWriter into a StringWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class IntegerValue implements Prioritized {
   public final int value;

   public IntegerValue(int value) {
      this.value = value;
   }

   @Override
   public final int getPriority() {
      return 4;
   }

   @Override
   public final int compareTo(Object other) {
      Prioritized prioritized = (Prioritized)other;
      // Values of different priority are ordered by priority alone, so their payloads are never
      // compared.
      int result = DrawableHelpers.compare(4, prioritized.getPriority());
      if (result != 0) {
         return result;
      } else {
         // Any Prioritized reporting priority 4 is assumed to be an IntegerValue; another type
         // with that priority throws ClassCastException.
         int otherValue = ((IntegerValue)prioritized).value;
         return DrawableHelpers.compare(this.value, otherValue);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntegerValue) {
         int otherValue = ((IntegerValue)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Returning the int itself keeps hashCode consistent with equals.
      return this.value;
   }

   @Override
   public final String toString() {
      StringWriter writer = new StringWriter();
      try {
         new ValueWriter(writer).write(this);
      } catch (IOException e) {
         // An IOException is not rethrown; Errors.fail is called and the method returns null.
         Errors.fail("Unexpected IOException");
         return null;
      }

      return writer.toString();
   }
}
