/*
 * Iterates the lines of a source's reader lazily, reading one line ahead in hasNext and handing it
 * out in next. nextLine caches that looked-ahead line, and exhausted stops any further reads once
 * readLine has returned null. remove always throws, since the sequence is read-only.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator2 implements Iterator, MappedMarker {
    public boolean exhausted;
    public String nextLine;
    public final LineReaderSource source;

    public LineIterator2(LineReaderSource lineReaderSource) {
        this.source = lineReaderSource;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            // A read happens only when nothing is cached, so repeated hasNext calls consume no
            // extra lines.
            if (line == null && !this.exhausted) {
                // source.reader must be a BufferedReader; any other type fails the cast, and the
                // error is rethrown below.
                line = ((BufferedReader) this.source.reader).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.exhausted = true;
                }
            }
            if (line != null) {
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String line = this.nextLine;
            // Clearing the cache makes the following hasNext read a fresh line instead of
            // returning this one again.
            this.nextLine = null;
            return line;
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions from readLine without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
