/*
 * Read-only map entry for the header at a fixed index: the key is the name as a string, and the
 * value is a one-element list holding the value string.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final HeadersView source;
    public final int index;

    public ReadOnlyEntry(HeadersView source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.source.headers.nameAt(this.index).toString();
    }

    @Override
    public final Object getValue() {
        // A new list is built on each call.
        return Collections.singletonList(this.source.headers.valueAt(this.index).toString());
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
