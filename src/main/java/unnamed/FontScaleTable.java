/*
 * Maps between sp and dp values in both directions, using paired tables in which fromSpValues[i]
 * goes with toDpValues[i]. Each conversion calls Interpolation.lookup with the input and the two
 * arrays in opposite order, so both directions share one lookup routine. Equality and hashing
 * compare the contents of the arrays, not the array references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleTable implements FontScaleMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleTable(float[] fromSpValues, float[] toDpValues) {
        // Arrays of unequal length and empty arrays are rejected before any field is set; if
        // illegalArgument returns, throw null raises a NullPointerException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ArgChecks.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        return Interpolation.lookup(dp, toDpValues, fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return Interpolation.lookup(sp, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && o instanceof FontScaleTable) {
                FontScaleTable other = (FontScaleTable) o;
                float[] fromSp = other.fromSpValues;
                if (Arrays.equals(this.fromSpValues, fromSp) && Arrays.equals(toDpValues, other.toDpValues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(fromSpValues) * 31;
        // Example: array hashes a and b give a * 31 + b.
        return Arrays.hashCode(toDpValues) + result;
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) + ", toDpValues="
                + Arrays.toString(toDpValues) + "}";
    }
}
