/*
 * Wraps a byte-array stream so that only a set number of bytes can be read or skipped. The
 * remaining field counts down as bytes are consumed. Both read methods report end of stream once
 * it reaches zero.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int limit) {
        super(byteArrayInputStream);
        this.remaining = limit;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Reports at most the remaining budget, even when the wrapped stream holds more bytes.
        return Math.min(super.available(), this.remaining);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        // The request is capped at the budget; for example, length 100 with 30 left asks for 30
        // bytes. A -1 result leaves remaining unchanged.
        int read = super.read(buffer, offset, Math.min(length, left));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        long skip = super.skip(Math.min(count, this.remaining));
        if (skip >= 0) {
            // ByteArrayInputStream skips no more than it is asked, so the new value stays between
            // zero and the old budget.
            this.remaining = (int) (this.remaining - skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }
}
