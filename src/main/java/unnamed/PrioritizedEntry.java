/*
 * Orders entries by priority alone, ascending; items play no part, and equal priorities compare as
 * 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PrioritizedEntry implements Comparable {
    public int priority;
    public ArrayList items;

    @Override
    public final int compareTo(Object other) {
        PrioritizedEntry entry = (PrioritizedEntry) other;
        int priorityComparison = Integer.compare(priority, entry.priority);
        return priorityComparison;
    }
}
