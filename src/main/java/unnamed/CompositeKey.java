/*
 * Pairs two strings into a value key: equality compares both parts in order, and build returns
 * their plain concatenation.
 */
package unnamed;

public final class CompositeKey extends SemanticsUtil {
    public final String first;
    public final String second;

    public CompositeKey(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof CompositeKey)) {
            return false;
        }

        CompositeKey composite = (CompositeKey) object;
        if (!Objects2.areEqual(first, composite.first)) {
            return false;
        }

        if (!Objects2.areEqual(second, composite.second)) {
            return false;
        }

        return true;
    }

    @Override
    public final String build() {
        // Concatenation loses where the parts split, so ("a","bc") and ("ab","c") build the same
        // "abc" while remaining unequal keys.
        return this.first + this.second;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as 31 * first + second, so swapping the parts usually changes the
        // hash.
        int hash = first.hashCode();
        return second.hashCode() + (hash * 31);
    }
}
