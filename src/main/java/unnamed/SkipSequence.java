/*
 * Sequence that skips the first count items of another sequence; negative counts are rejected at
 * construction. skipOne returns a sequence that skips one more item, and iterator hands this
 * object to a dedicated iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SkipSequence implements ItemSequence, SkippableSequence {
    public final ItemSequence sequence;
    public final int count;

    public SkipSequence(ItemSequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            ArgumentErrors.throwWithValue(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final ItemSequence skipOne() {
        // With count equal to Integer.MAX_VALUE, next becomes negative, so the result nests this
        // sequence with a count of 1 instead.
        int next = count + 1;
        // On overflow wrap this sequence instead of growing the count
        if (next < 0) {
            return new SkipSequence(this, 1);
        }
        return new SkipSequence(sequence, next);
    }

    @Override
    public final Iterator iterator() {
        return new SkipSequenceIterator(this);
    }
}
