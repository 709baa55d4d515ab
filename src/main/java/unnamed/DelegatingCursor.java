/*
 * Wraps another SqlStatement and forwards every binding, reading, stepping and lifecycle call to
 * it unchanged, so the wrapper keeps no state of its own beyond the delegate reference; close is
 * the one method that makes two delegate calls.
 */
package unnamed;

public final class DelegatingCursor implements SqlStatement {
	public final SqlStatement delegate;

	public DelegatingCursor(SqlStatement delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void bindBlob(int index, byte[] blob) {
		this.delegate.bindBlob(index, blob);
	}

	@Override
	public final void bindLong(int index, long value) {
		this.delegate.bindLong(index, value);
	}

	@Override
	public final void bindNull(int index) {
		this.delegate.bindNull(index);
	}

	@Override
	public final void bindText(int index, String text) {
		this.delegate.bindText(index, text);
	}

	@Override
	public final void close() {
		// Closing resets the delegate and then finalizes it, in that order; reset and
		// finalizeStatement below each forward just one of these steps.
		this.delegate.reset();
		this.delegate.finalizeStatement();
	}

	@Override
	public final boolean getBoolean() {
		// Unlike the other getters, this one takes no column index and returns whatever the
		// delegate reports.
		return this.delegate.getBoolean();
	}

	@Override
	public final byte[] getBlob(int index) {
		return this.delegate.getBlob(index);
	}

	@Override
	public final int getColumnCount() {
		return this.delegate.getColumnCount();
	}

	@Override
	public final String getColumnName(int index) {
		return this.delegate.getColumnName(index);
	}

	@Override
	public final long getLong(int index) {
		return this.delegate.getLong(index);
	}

	@Override
	public final String getString(int index) {
		return this.delegate.getString(index);
	}

	@Override
	public final boolean isNull(int index) {
		return this.delegate.isNull(index);
	}

	@Override
	public final boolean step() {
		return this.delegate.step();
	}

	@Override
	public final void reset() {
		this.delegate.reset();
	}

	@Override
	public final void finalizeStatement() {
		this.delegate.finalizeStatement();
	}
}
