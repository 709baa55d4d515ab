/*
 * Builds, once at class initialization, a lookup table from each ValueType ordinal to a small case
 * number, published in $SwitchMap$unnamed$ValueKind so that switch code can branch on fixed
 * numbers rather than on the enum's declaration order.
 */
package unnamed;

public abstract class EnumMappings {
   /**
    * Indexed by ValueType.ordinal(). It holds 1 for NULL up to 12 for RANDOM_STRING, and 0 for any
    * constant not listed.
    */
   public static final int[] $SwitchMap$unnamed$ValueKind;

   static {
      int[] kindMap = new int[ValueType.values().length];
      try {
         kindMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[4] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[8] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[9] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[5] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[6] = 9;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         kindMap[7] = 10;
      } catch (NoSuchFieldError ignored) {
      }
      // The array is sized from values().length, so every ordinal is a valid index. Each constant
      // is read by name; if it is absent at run time, the NoSuchFieldError is caught and only that
      // slot stays 0, so class initialization still completes.
      int[] typeMap = new int[ValueType.values().length];
      try {
         typeMap[ValueType.NULL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.BOOLEAN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.BYTE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.SHORT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.INT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.LONG.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.FLOAT.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.DOUBLE.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.CHAR.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         // For example, STRING always maps to case 10 whatever its ordinal, so a switch on
         // typeMap[STRING.ordinal()] takes the branch labelled 10.
         typeMap[ValueType.STRING.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.JSON_DATA.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         typeMap[ValueType.RANDOM_STRING.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$ValueKind = typeMap;
   }
}
