/*
 * Prepared SQL statement contract: bind parameters by index, step through result rows, read
 * columns by index, reset for reuse, and finalize or close when done.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
	boolean step();
	void reset();
	void bindLong(int index, long value);
	void bindText(int index, String value);
	void bindBlob(int index, byte[] value);
	void bindNull(int index);

	// reads the first column as a boolean
	default boolean getBoolean() { return getLong(0) != 0L; }

	boolean isNull(int col);
	int getColumnCount();
	String getColumnName(int col);

	long getLong(int col);
	String getString(int col);
	byte[] getBlob(int col);

	void finalizeStatement();
}
