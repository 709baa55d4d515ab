// Stand-in for foundation's lazy-grid line configuration (SwitchLambda case 9): the line's first
// item index and its items' spans.
package unnamed;

import java.util.List;

public final class IntervalSlice {
    public final int startIndex;
    public final List items;

    public IntervalSlice(int startIndex, List items) {
        this.startIndex = startIndex;
        this.items = items;
    }
}
