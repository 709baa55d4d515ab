package unnamed;

/**
 * Maps a Rect2, anchor, align and offset to one long delta.
 */
public interface DeltaCalculator {
    long computeDelta(Rect2 rect, long anchor, vd3 align, long offset);
}
