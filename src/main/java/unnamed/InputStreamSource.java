/*
 * Adapts an InputStream into a ByteSource that fills the tail segment of a SegmentedBuffer. It
 * checks a deadline Task before each read and rewraps a getsockname AssertionError as an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public final class InputStreamSource implements ByteSource {
	public final InputStream input;
	public final Task timeout;

	public InputStreamSource(final InputStream input, final Task timeout) {
		this.input = input;
		this.timeout = timeout;
	}

	@Override
	public long read(final SegmentedBuffer sink, final long byteCount) throws InterruptedIOException {
		try {
			// Zero and negative counts both return 0 without touching the stream; negatives are
			// also logged.
			if (byteCount == 0L) {
				return 0L;
			}
			if (byteCount < 0L) {
				Logger.info("byteCount < 0: ", byteCount);
				return 0L;
			}
			try {
				this.timeout.checkDeadline();
				final Segment tail = sink.writableSegment(1);
				// Reads no more than the room left before 8192 in the tail array: limit 8000 and
				// byteCount 1000 give 192.
				final int min = (int)Math.min(byteCount, 8192 - tail.limit);
				final int read = this.input.read(tail.data, tail.limit, min);
				if (read == -1) {
					// At end of stream a tail segment holding no bytes is popped from the sink,
					// whose head becomes what pop returns, and recycled before -1 is returned.
					if (tail.pos == tail.limit) {
						sink.head = tail.pop();
						SegmentRecycler.recycle(tail);
					}
					return -1L;
				}
				tail.limit += read;
				sink.size += read;
				return read;
			}
			catch (final AssertionError assertionError) {
				int token = IoSupport.initToken;
				// Some platforms report a failed getsockname call as an AssertionError.
				if (assertionError.getCause() != null) {
					String message = assertionError.getMessage();
					if (message != null ? TextSearch.contains(message, "getsockname failed", false) : false) {
						throw new IOException(assertionError);
					}
				}
				throw assertionError;
			}
		}
		catch (final Throwable t) {
			// Any throwable, including the wrapped IOException, is rethrown as is through
			// sneakyThrow, even though only InterruptedIOException is declared.
			throw sneakyThrow(t);
		}
	}

	@Override
	public void close() throws IOException {
		this.input.close();
	}

	@Override
	public String toString() {
		return "source(" + this.input + ")";
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
