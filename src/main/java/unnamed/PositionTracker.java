/*
 * Tracks a selection's start and end positions in two counters that begin zeroed, plus a helper
 * built on the same context; hasMoved reports whether the two indexes differ. The constructor
 * leaves the primary, secondary and tertiary counters null.
 */
package unnamed;

public final class PositionTracker {
    public PositionCounter primaryState;
    public PositionCounter secondaryState;
    public PositionCounter tertiaryState;
    public final Context3 selectionContext;
    public final Helper helper;
    public PositionCounter startState;
    public PositionCounter endState;

    public PositionTracker(Context3 context3) {
        this.selectionContext = context3;
        this.helper = new Helper(context3);
        PositionCounter positionCounter = new PositionCounter();
        positionCounter.total = 0;
        positionCounter.offset = 0;
        positionCounter.index = 0;
        this.startState = positionCounter;
        PositionCounter endCounter = new PositionCounter();
        endCounter.total = 0;
        endCounter.offset = 0;
        endCounter.index = 0;
        this.endState = endCounter;
    }

    public final boolean hasMoved() {
        // For example, start index 3 with end index 3 gives false, while 3 with 5 gives true.
        return this.startState.index != this.endState.index;
    }
}
