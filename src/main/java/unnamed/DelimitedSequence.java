/*
 * Lazy sequence over the input that carries a limit and a predicate; each iterator call starts a
 * fresh MatchSequenceIterator over this sequence.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements LazySequence {
    public final CharSequence input;
    public final int limit;
    public final SuspendFunction2 predicate;

    public DelimitedSequence(CharSequence input, int limit, SuspendFunction2 predicate) {
        this.input = input;
        this.limit = limit;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new MatchSequenceIterator(this);
    }
}
