/*
 * An immutable value of a start anchor, an end anchor and a handlesCrossed flag, with value-based
 * equals and hashCode. copy builds an altered instance, using a bitmask to pick which fields to
 * keep.
 */
package unnamed;

public final class LayoutState {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public LayoutState(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Bit i of the mask keeps the current value of the i-th property
    public static LayoutState copy(LayoutState state, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        // For example, mask 6 keeps the current end and handlesCrossed and takes the new start.
        AnchorInfo newStart = (mask & 1) != 0 ? state.start : start;
        AnchorInfo newEnd = (mask & 2) != 0 ? state.end : end;
        boolean newHandlesCrossed = (mask & 4) != 0 ? state.handlesCrossed : handlesCrossed;
        return new LayoutState(newStart, newEnd, newHandlesCrossed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutState)) return false;

        LayoutState that = (LayoutState) other;
        if (!Objects2.areEqual(this.start, that.start)) return false;
        if (!Objects2.areEqual(this.end, that.end)) return false;
        return this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public int hashCode() {
        // hashCode calls methods on start and end directly, so both must be non-null, while equals
        // accepts nulls through areEqual.
        int result = this.start.hashCode();
        result = 31 * result + this.end.hashCode();
        return 31 * result + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
