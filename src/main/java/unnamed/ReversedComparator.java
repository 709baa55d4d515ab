/*
 * Reverses a wrapped ordering by swapping the arguments to compare. Reversing it again returns the
 * wrapped ordering itself rather than adding another layer of wrapping.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends BaseOrdering implements Serializable {
    public final BaseOrdering original;

    public ReversedComparator(BaseOrdering original) {
        super(0);
        this.original = original;
    }

    @Override
    public final BaseOrdering reverse() {
        return this.original;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Example: if the original ranks 1 before 2, then compare(1, 2) becomes
        // original.compare(2, 1), which is positive.
        return this.original.compare(obj2, obj);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            return this.original.equals(((ReversedComparator) object).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps reversals of equal orderings at equal hashes, in line with
        // equals.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }
}
