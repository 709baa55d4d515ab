/*
 * Places a box of a given size inside a larger space by splitting the leftover room according to a
 * horizontal bias, while the vertical offset is always zero. Sizes, spaces and the returned offset
 * are packed into one long, with the width or x in the high 32 bits and the height or y in the low
 * 32 bits. The layout direction is ignored.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // Free room is space width minus size width. For example, with space 100 and size 40 the
        // room is 60, so bias 0 gives 30, bias -1 gives 0 and bias 1 gives 60.
        float pad = (int) (space >> 32) - (int) (size >> 32);
        float endPad = (int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL);
        float widthAlign = (1.0f + this.horizontalBias) * (pad / 2);
        // The vertical bias is fixed at -1.0, so its factor (1 + bias) is zero.
        float heightAlign = 0.0f * (endPad / 2);
        // The low half is masked so that a negative y does not sign-extend into the x half.
        return (long) Math.round(widthAlign) << 32 | Math.round(heightAlign) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment that = (BiasAbsoluteAlignment) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
            // hashCode stays consistent with that.
            if (Float.compare(this.horizontalBias, that.horizontalBias) == 0 &&
                    Float.compare(-1.0f, -1.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        result = result * 31 + Float.hashCode(-1.0f);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAbsoluteAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(-1.0f);
        sb.append(')');

        return sb.toString();
    }
}
