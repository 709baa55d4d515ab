/*
 * Builds a table once, at class load, that maps each ValueType constant's ordinal to a dense case
 * number from 1 to 11 and publishes it as VALUE_TYPE_ORDINALS for switches over ValueType. Each
 * store sits in its own try that swallows NoSuchFieldError. A constant missing at run time
 * therefore leaves its slot at 0 instead of aborting class initialisation, and the remaining
 * stores still run.
 */
package unnamed;

public abstract class EnumSwitchMap {
    /**
     * Indexed by ValueType ordinal. It holds 1 for NULL up to 11 for CHAR, and 0 for any constant
     * not listed below.
     */
    public static final int[] VALUE_TYPE_ORDINALS;

    static {
        // This first map is filled but never stored.
        int[] categoryMap = new int[ValueType.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        // Sized from values().length so every ordinal is a valid index. For example, if BOOLEAN
        // has ordinal 1, typeMap[1] becomes 2.
        int[] typeMap = new int[ValueType.values().length];
        try {
            typeMap[ValueType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.RANDOM_STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.JSON_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.BYTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.SHORT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.INT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.LONG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.FLOAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.DOUBLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ValueType.CHAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every store, so the field never refers to a partly filled table.
        VALUE_TYPE_ORDINALS = typeMap;
    }
}
