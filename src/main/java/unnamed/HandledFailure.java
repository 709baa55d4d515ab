/*
 * Wraps a Throwable with a volatile handled flag stored as 0 or 1, and looks up that field's
 * memory offset through Memory.UNSAFE once, at class load.
 */
package unnamed;

public class HandledFailure {
	public static final long HANDLED_OFFSET;
	public final Throwable cause;
	private volatile int _handled$volatile;

	static {
		try {
			HANDLED_OFFSET = Memory.UNSAFE.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
		} catch (Throwable th) {
			// A failed offset lookup is rethrown unchecked, so class initialization fails rather
			// than leaving HANDLED_OFFSET unset.
			throw rethrow(th);
		}
	}

	public HandledFailure(Throwable cause, boolean handled) {
		this.cause = cause;
		this._handled$volatile = handled ? 1 : 0;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append('[');
		sb.append(cause);
		sb.append(']');
		return sb.toString();
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, escape without being declared; the
	 * RuntimeException return type is never actually produced.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
		throw (T) th;
	}
}
