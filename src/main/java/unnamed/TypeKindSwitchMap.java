/*
 * Maps each PrimitiveKind ordinal to a fixed case number from 1 to 8 for switch statements, so
 * those switches do not depend on the order of the enum constants.
 */
package unnamed;

public abstract class TypeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrimitiveKind;

    static {
        int[] iArr = new int[PrimitiveKind.values().length];
        // Each assignment sits in its own try. A constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0, which matches no case, while the remaining slots still fill in.
        try {
            iArr[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$unnamed$PrimitiveKind = iArr;
    }
}
