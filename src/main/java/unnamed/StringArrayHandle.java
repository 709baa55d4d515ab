/*
 * Wraps a string array as a Closeable; because close does nothing, a try-with-resources block only
 * limits where the array is used.
 */
package unnamed;

import java.io.Closeable;

public final class StringArrayHandle implements Closeable {
    public final String[] values;

    public StringArrayHandle(String[] values) {
        this.values = values;
    }

    @Override
    public final void close() {
        // Nothing to release
    }
}
