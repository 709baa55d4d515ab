/*
 * Forwards each ProgramBindings call to an Android SQLiteProgram, including clearBindings and
 * close.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramStatement implements ProgramBindings {
    public final SQLiteProgram program;

    public SqliteProgramStatement(SQLiteProgram sqliteProgram) {
        this.program = sqliteProgram;
    }

    /**
     * The interface takes the value before the index here, so the arguments are swapped to match
     * SQLiteProgram.bindDouble(index, value).
     */
    @Override
    public final void bindDouble(double d, int i) {
        this.program.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        // SQLite parameter indices start at 1, and the index is passed through unchanged.
        this.program.bindLong(i, j);
    }

    @Override
    public final void bindString(int i, String str) {
        this.program.bindString(i, str);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override
    public final void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void close() {
        // Closing the wrapper closes the underlying program, after which it can no longer be bound
        // or run.
        this.program.close();
    }
}
