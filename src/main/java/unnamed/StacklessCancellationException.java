/*
 * Cancellation exception whose stack trace comes from one of three preset arrays picked by kind,
 * instead of walking the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
	public final int kind;

	public StacklessCancellationException(String str, int kind) {
		super(str);
		this.kind = kind;
	}

	// Uses a fixed stack trace instead of capturing one.
	@Override
	public final Throwable fillInStackTrace() {
		// Kinds 0 and 1 select their own arrays; any other value uses the shared array.
		switch (kind) {
			case 0:
				setStackTrace(EmptyTraces.TRACE);
				return this;
			case 1:
				setStackTrace(FixedTraces.TRACE);
				return this;
			default:
				setStackTrace(SharedViews.EMPTY_TRACE);
				return this;
		}
	}

}
