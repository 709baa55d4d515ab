/*
 * Lazily splits DelimitedSequence.input into index ranges that lie between matches found by its
 * getNextMatch function, one range per next call. hasNext and next share a three-state flag: -1
 * means the next range is not yet computed, 1 means nextRange holds it, and 0 means iteration is
 * over. computeNext moves position past each match and sets searchIndex to -1 once the tail range
 * is produced.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, ReadOnlyMarker {
    public IntSpan nextRange;
    public int count;
    public final DelimitedSequence this$0;
    public int state;
    public int position;
    public int searchIndex;

    public MatchSequenceIterator(final DelimitedSequence this$0) {
        this.this$0 = this$0;
        // The start position is 0 clamped into the range 0 to the input length, which is 0 for any
        // input.
        this.position = Objects2.coerceIn(0, 0, this$0.input.length());
        this.state = -1;
        this.searchIndex = this.position;
    }

    public final void computeNext() {
        final DelimitedSequence this$0 = this.this$0;
        final CharSequence input = this$0.input;
        final int searchIndex = this.searchIndex;
        int step = 0;
        // A negative searchIndex means the tail range was already produced, so iteration ends
        // here.
        if (searchIndex < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        final int limit = this$0.limit;
        // count rises before the test, so with limit 2 the first call splits at a match and the
        // second returns everything left; a limit of 0 or less means no limit.
        if ((limit > 0 && ++this.count >= limit) || searchIndex > input.length()) {
            // The tail range runs from position through the input's last index, inclusive.
            this.nextRange = new IntSpan(this.position, StringOps.lastIndex(input), 1);
            this.searchIndex = -1;
        }
        else {
            final PrimitiveEntry nextMatch = (PrimitiveEntry) this$0.getNextMatch.invoke(input, this.searchIndex);
            if (nextMatch == null) {
                this.nextRange = new IntSpan(this.position, StringOps.lastIndex(input), 1);
                this.searchIndex = -1;
            }
            else {
                final int matchStart = ((Number) nextMatch.first).intValue();
                final int matchLength = ((Number) nextMatch.second).intValue();
                // The range before a match is half-open and stops just before matchStart; for
                // input a,b with the comma found at 1 and length 1, it is 0 until 1, and position
                // becomes 2.
                this.nextRange = Objects2.until(this.position, matchStart);
                this.position = matchStart + matchLength;
                // an empty match must still advance the search
                if (matchLength == 0) {
                    step = 1;
                }
                // With an empty match at 3, position stays 3 and the next search starts at 4, so
                // the same empty match is not found again and again.
                this.searchIndex = this.position + step;
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        // Once iteration is over, next signals that there is no element instead of returning a
        // range.
        if (this.state == 0) {
            SerialErrors.noSuchElement();
            return null;
        }
        final IntSpan nextRange = this.nextRange;
        // Clearing the slot and resetting state to -1 makes the following hasNext or next compute
        // a fresh range.
        this.nextRange = null;
        this.state = -1;
        return nextRange;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
