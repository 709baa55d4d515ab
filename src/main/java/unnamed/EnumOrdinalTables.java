/*
 * Builds, once when the class loads, int tables that turn an enum ordinal into the case number of
 * a switch. Only the first table, for UnboxedEnums.values(9), is kept as switchMap.
 */
package unnamed;

// Lookup tables that map enum ordinals to the cases of enum switches.
abstract public class EnumOrdinalTables {

    /**
     * Indexed by ordinal. A value of 0 selects no numbered case.
     */
    public static final int switchMap[];

    static {
        // The table length equals the number of constants, so every ordinal is a valid index, and
        // any entry left unset stays 0.
        int[] table = new int[UnboxedEnums.values(9).length];
        // Each entry is guarded by its own catch, so a NoSuchFieldError on one entry leaves only
        // that entry at 0.
        try { table[1] = 1; } catch (NoSuchFieldError e) { }
        try { table[2] = 2; } catch (NoSuchFieldError e) { }
        try { table[3] = 3; } catch (NoSuchFieldError e) { }
        try { table[4] = 4; } catch (NoSuchFieldError e) { }
        try { table[5] = 5; } catch (NoSuchFieldError e) { }
        try { table[6] = 6; } catch (NoSuchFieldError e) { }
        try { table[7] = 7; } catch (NoSuchFieldError e) { }
        try { table[8] = 8; } catch (NoSuchFieldError e) { }
        // Ordinal 0 maps to the last case, 9, while ordinals 1 to 8 keep their own numbers.
        try { table[0] = 9; } catch (NoSuchFieldError e) { }
        switchMap = table;
        // ColorMode ordinals 0 to 6 map in order to cases 1 to 7.
        int[] table2 = new int[ColorMode.values().length];
        try { table2[0] = 1; } catch (NoSuchFieldError e) { }
        try { table2[1] = 2; } catch (NoSuchFieldError e) { }
        try { table2[2] = 3; } catch (NoSuchFieldError e) { }
        try { table2[3] = 4; } catch (NoSuchFieldError e) { }
        try { table2[4] = 5; } catch (NoSuchFieldError e) { }
        try { table2[5] = 6; } catch (NoSuchFieldError e) { }
        try { table2[6] = 7; } catch (NoSuchFieldError e) { }
        int[] table3 = new int[UnboxedEnums.values(6).length];
        try { table3[0] = 1; } catch (NoSuchFieldError e) { }
        try { table3[1] = 2; } catch (NoSuchFieldError e) { }
        try { table3[2] = 3; } catch (NoSuchFieldError e) { }
        try { table3[3] = 4; } catch (NoSuchFieldError e) { }
        try { table3[4] = 5; } catch (NoSuchFieldError e) { }
        try { table3[5] = 6; } catch (NoSuchFieldError e) { }
    }
}
