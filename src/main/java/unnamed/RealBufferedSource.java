/*
 * Puts a read-ahead Buffer in front of a Source, so reads use buffered bytes first and pull
 * 8192-byte chunks from the source when they run short. request and require fill the buffer up to
 * a byte count. The little-endian readers and readString then take bytes from the head Segment,
 * and any segment they empty is unlinked and recycled to SegmentPool. exhausted, read, request and
 * skip check the closed flag set by close and report a closed source through Logger.stateError.
 * Checked exceptions raised inside methods without throws clauses pass through rethrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource implements BufferedSource {
    public final Buffer buffer;
    public boolean closed;
    public final Source source;

    public RealBufferedSource(Source source) {
        this.source = source;
        this.buffer = new Buffer();
    }

    /**
     * Returns true only when nothing is buffered and one refill attempt from the source reports
     * end of stream. The attempt keeps any bytes it gets, so a false result can leave new data
     * buffered.
     */
    public final boolean exhausted() throws EOFException, InterruptedIOException {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            return buffer.exhausted() && this.source.read(buffer, 8192L) == -1L;
        }
        Logger.stateError("closed");
        return false;
    }

    /**
     * Moves at most byteCount bytes, possibly fewer. It refills only when the internal buffer is
     * empty, then copies only what is buffered: with 100 bytes buffered, a request for 500 returns
     * 100. An empty buffer with byteCount 0 returns 0 without touching the source, and -1 signals
     * end of stream.
     */
    @Override
    public final long read(Buffer buffer, long byteCount) throws EOFException, InterruptedIOException {
        if (byteCount < 0) {
            Logger.argumentError("byteCount < 0: ", byteCount);
            return 0L;
        } else if (!this.closed) {
            Buffer buffer2 = this.buffer;
            if (buffer2.size == 0) {
                if (byteCount == 0) {
                    return 0L;
                }
                if (this.source.read(buffer2, 8192L) == -1L) {
                    return -1L;
                }
            }
            return buffer2.read(buffer, Math.min(byteCount, buffer2.size));
        } else {
            Logger.stateError("closed");
            return 0L;
        }
    }

    /**
     * Turns a false from request into EOFException, so after this call at least byteCount bytes
     * are buffered.
     */
    public final void require(long byteCount) {
        try {
            if (!request(byteCount)) {
                throw new EOFException();
            }
        } catch (Throwable undeclared) {
            // rethrow throws before it can return; the throw keyword here only satisfies the
            // compiler's flow analysis.
            throw rethrow(undeclared);
        }
    }

    public final int readIntLe() {
        require(4L);
        Buffer buffer = this.buffer;
        int i = buffer.readInt();
        // buffer.readInt gives the bytes in big-endian order, and the masks and shifts reverse
        // them. For example, 0x11223344 becomes 0x44332211.
        return (i & 0xff) << 24 | ((~0xffffff & i) >>> 24 | (0xff0000 & i) >>> 8 | (0xff00 & i) << 8);
    }

    public final long readLongLe() {
        try {
            require(8L);
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if (size < 8L) {
                throw new EOFException();
            }
            Segment segment = buffer.head;
            int pos = segment.pos;
            int limit = segment.limit;
            long l;
            // If the eight bytes straddle a segment boundary, two readInt calls assemble them.
            // Otherwise they are read straight from the head segment's array.
            if (limit - pos < 8L) {
                l = (buffer.readInt() & 0xffffffffL) << 32 | 0xffffffffL & buffer.readInt();
            } else {
                byte[] data = segment.data;
                long high = (data[pos] & 0xffL) << 56 | (data[pos + 1] & 0xffL) << 48 | (data[pos + 2] & 0xffL) << 40
                        | (data[pos + 3] & 0xffL) << 32 | (data[pos + 4] & 0xffL) << 24 | (data[pos + 5] & 0xffL) << 16
                        | (data[pos + 6] & 0xffL) << 8;
                int nextPos = pos + 8;
                l = high | data[pos + 7] & 0xffL;
                // The fast path consumes bytes by hand, so size and pos must be updated here. A
                // head segment emptied by this read is popped and returned to SegmentPool rather
                // than left at the head.
                buffer.size = size - 8L;
                if (nextPos == limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                } else {
                    segment.pos = nextPos;
                }
            }
            // Reverses the byte order of the big-endian value l. For example, 0x0102030405060708
            // becomes 0x0807060504030201.
            return (l & 0xffL) << 56 | ((~0xffffffffffffffL & l) >>> 56 | (0xff000000000000L & l) >>> 40
                    | (0xff0000000000L & l) >>> 24 | (0xff00000000L & l) >>> 8 | (0xff000000L & l) << 8
                    | (0xff0000L & l) << 24 | (0xff00L & l) << 40);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Setting closed first makes a repeated close return at once. The source is closed and
            // any bytes still buffered are then discarded.
            this.closed = true;
            this.source.close();
            Buffer buffer = this.buffer;
            buffer.skip(buffer.size);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean request(long byteCount) throws EOFException, InterruptedIOException {
        if (byteCount < 0) {
            Logger.argumentError("byteCount < 0: ", byteCount);
            return false;
        } else if (!this.closed) {
            // Pulls 8192-byte chunks until byteCount bytes are buffered. If the source returns -1
            // first, the result is false and whatever was read stays in the buffer.
            while (true) {
                Buffer buffer = this.buffer;
                if (buffer.size >= byteCount) {
                    return true;
                }
                if (this.source.read(buffer, 8192L) == -1L) {
                    return false;
                }
            }
        } else {
            Logger.stateError("closed");
            return false;
        }
    }

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    public final short readShortLe() {
        try {
            require(2L);
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if (size < 2L) {
                throw new EOFException();
            }
            Segment segment = buffer.head;
            int pos = segment.pos;
            int limit = segment.limit;
            short s;
            // If the two bytes sit in different segments, they are read one at a time through the
            // buffer. Otherwise both come from the head segment's array and its position is
            // advanced by hand.
            if (limit - pos < 2) {
                int high = (buffer.readByte() & 0xff) << 8;
                s = (short) (buffer.readByte() & 0xff | high);
            } else {
                byte[] data = segment.data;
                int high = (data[pos] & 0xff) << 8;
                int nextPos = pos + 2;
                int value = data[pos + 1] & 0xff | high;
                buffer.size = size - 2L;
                if (nextPos == limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                } else {
                    segment.pos = nextPos;
                }
                s = (short) value;
            }
            // Swaps the two bytes of the big-endian short. Stream bytes 0x34 0x12 give s = 0x3412,
            // and the method returns 0x1234.
            return (short) ((s & 0xff) << 8 | (0xff00 & s) >>> 8);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String readString(long byteCount) throws EOFException {
        require(byteCount);
        Charset charset = TextCharsets.DEFAULT;
        String s;
        // Only counts that fit in an int are decoded, because the String constructor takes an int
        // length. Larger counts go to Logger.argumentError and the result is null.
        if (byteCount >= 0L && byteCount <= 2147483647L) {
            Buffer buffer = this.buffer;
            if (buffer.size < byteCount) {
                throw new EOFException();
            }
            if (byteCount == 0L) {
                s = "";
            } else {
                Segment segment = buffer.head;
                int pos = segment.pos;
                // Text lying entirely inside the head segment is decoded in place with no
                // intermediate array. Text that crosses segments is first gathered by
                // readByteArray.
                if (pos + byteCount > segment.limit) {
                    s = new String(buffer.readByteArray(byteCount), charset);
                } else {
                    int count = (int) byteCount;
                    s = new String(segment.data, pos, count, charset);
                    int newPos = segment.pos += count;
                    buffer.size -= byteCount;
                    if (newPos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                }
            }
        } else {
            Logger.argumentError("byteCount: ", byteCount);
            s = null;
        }
        return s;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final void skip(long byteCount) {
        try {
            if (!this.closed) {
                // Alternates refilling and skipping. With 3000 bytes buffered, skip(10000) drops
                // those 3000, reads another chunk and continues with 7000 left. Reaching end of
                // stream first throws EOFException.
                while (byteCount > 0) {
                    Buffer buffer = this.buffer;
                    if (buffer.size == 0 && this.source.read(buffer, 8192L) == -1L) {
                        throw new EOFException();
                    }
                    long min = Math.min(byteCount, buffer.size);
                    buffer.skip(min);
                    byteCount -= min;
                }
                return;
            }
            Logger.stateError("closed");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // java.nio.channels.ReadableByteChannel
    public final int read(ByteBuffer byteBuffer) throws EOFException, InterruptedIOException {
        // Refills only when the buffer is empty, then lets Buffer copy into the ByteBuffer;
        // returns -1 at end of stream.
        Buffer buffer = this.buffer;
        if (buffer.size == 0 && this.source.read(buffer, 8192L) == -1L) {
            return -1;
        }
        return buffer.read(byteBuffer);
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
