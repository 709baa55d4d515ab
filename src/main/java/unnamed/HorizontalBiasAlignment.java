/*
 * Positions a child horizontally by a bias in which -1 puts it at the start, 0 in the center and 1
 * at the end, with the bias mirrored in right-to-left layout.
 */
package unnamed;

public final class HorizontalBiasAlignment implements Alignment {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        float f = this.bias;
        // Any direction other than Ltr flips the sign, so bias 1 ends up at the left edge.
        float bias = layoutDirection != ltr ? f * -1f : f;
        // Example: size 20, space 100 and bias 0 give round(1 × 40) = 40, and bias 1 gives 80. The
        // range is not enforced, so bias 2 gives 120.
        return Math.round((bias + 1.0f) * ((float)(space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalBiasAlignment)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBiasAlignment)object).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
