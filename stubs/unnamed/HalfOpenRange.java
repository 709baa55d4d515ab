// Stand-in for an unidentified library range type whose toString lambda R8 merged into
// DispatchFunction (case 16, "[start, end)"); only the two bounds that lambda reads.
package unnamed;

public final class HalfOpenRange {
    public final int start;
    public final int end;

    public HalfOpenRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
