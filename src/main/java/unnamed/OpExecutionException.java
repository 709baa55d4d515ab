/*
 * Wraps a failure that happened while one op was executing. It keeps the input and output values,
 * the schema and the op number, and it builds a multi-line message only when getMessage is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final OpValue input;
    public final OpValue output;
    public final int opNumber;
    public final OpSchema schema;

    public OpExecutionException(final OpValue input, final OpValue output, final OpSchema schema, final int opNumber, final Exception ex) {
        super(ex);
        this.input = input;
        this.output = output;
        this.schema = schema;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        // Pulls the detail lines from a MessageLinesProducer sequence into a list: empty, a
        // singleton or an ArrayList. It keeps at most the first 50 lines and joins them with
        // newlines. trimMargin then strips each line's leading whitespace up to its '|' prefix.
        final StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ").append(this.opNumber)
                .append(":\n            |");
        final SequenceIterator details = CollectionUtils.sequence(new MessageLinesProducer(this, null));
        List lines;
        if (!details.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object first = details.next();
            if (!details.hasNext()) {
                lines = Collections.singletonList(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (details.hasNext()) {
                    list.add(details.next());
                }
                lines = list;
            }
        }
        return StringUtils.trimMargin(sb.append(Iterables.joinToString(Iterables.take(50, lines), "\n", null, null, null, 62))
                .append("\n            ").toString());
    }
}
