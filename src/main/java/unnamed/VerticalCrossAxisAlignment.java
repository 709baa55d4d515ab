/*
 * Wraps a vertical alignment for use as a cross-axis alignment; equality, hash and text all come
 * from the wrapped alignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ComposeUtils2 {
    public final VerticalAlignment alignment;

    public VerticalCrossAxisAlignment(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerticalCrossAxisAlignment) {
            VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment) other;
            return Objects2.areEqual(alignment, that.alignment);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + alignment + ')';
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // The arguments go to the wrapped alignment in the order space, size, and layoutDirection
        // is not used.
        return alignment.align(space, size);
    }
}
