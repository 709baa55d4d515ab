/*
 * A Comparable type that also reports an integer priority.
 */
package unnamed;

public interface Prioritized extends Comparable {
    int getPriority();
}
