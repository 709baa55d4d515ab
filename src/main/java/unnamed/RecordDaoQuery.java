/*
 * Bundles several parameterized operations into one Function1 object, chosen by the queryKind
 * fixed at construction and applied to whatever argument invoke receives. Kind 0 writes semantics
 * onto a Compose receiver. Every other kind prepares SQL on the given SQLiteConnection against
 * RecordEntity, binding key as the first parameter (a type or packageName) and flag as a 1/0
 * second parameter (isRead or isMark). Depending on the kind, the statement counts the matching
 * rows, deletes them, or reads them newest-first into RecordEntity objects. Each statement is
 * closed before invoke finishes, and any throwable leaves unchanged through sneakyRethrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.ralvodex.app.core.database.RecordDao;

/**
 * The three final fields are the only state, so one instance always runs the same operation with
 * the same parameters. The argument invoke needs depends on queryKind: a SemanticsPropertyReceiver
 * for kind 0 and a SQLiteConnection for every other kind.
 */
public final class RecordDaoQuery implements Function1 {
    /**
     * Picks the switch branch. 0 is the semantics branch, 1 through 11 each pick one query shape,
     * and any other value (for example 12 or -1) goes to the default branch, which selects by type
     * and isRead.
     */
    public final int queryKind;
    /**
     * First bound parameter. It is compared with the type column in kinds 5, 6, 9, 10, 11 and
     * default, and with packageName in kinds 1, 2, 3, 4, 7 and 8. In kind 0 it becomes the content
     * description.
     */
    public final String key;
    /**
     * Second bound parameter, sent as 1 for true and 0 for false. It is compared with isRead in
     * kinds 2, 3, 4, 5, 10 and default, and with isMark in kinds 1, 6, 7, 8, 9 and 11. In kind 0
     * it becomes the selected state.
     */
    public final boolean flag;

    /**
     * Always builds the kind-0 instance. Its parameter order is flag then key, unlike the other
     * two constructors.
     */
    public RecordDaoQuery(boolean flag, String key) {
        this.queryKind = 0;
        this.flag = flag;
        this.key = key;
    }

    /**
     * The return type depends on the kind: Unit for kind 0 and the delete kinds, a boxed Integer
     * for the count kinds, and an ArrayList of RecordEntity for the select kinds. Callers must
     * cast according to the kind they built.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every branch returns from inside its own try/finally, so no case falls through into the
        // next. Placing default before cases 9 and 10 does not change dispatch.
        try {
            switch (queryKind) {
                case 0: {
                    // Kind 0 receives a SemanticsPropertyReceiver rather than a connection; passing any other
                    // argument fails the cast.
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // Role 4 (Tab) is set first, then selected state from flag and description from key.
                    ComposeJSettings.setRole(receiver, 4);
                    SemanticsPropertiesKt.setSelected(receiver, flag);
                    SemanticsPropertiesKt.setContentDescription(receiver, key);
                    return Unit.INSTANCE;
                }

                case 5: {
                    // The counting branches (kinds 4, 5, 7 and 11) all follow this shape: bind
                    // both parameters, step once, and read column 0 of the result row.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM RecordEntity WHERE type = ? AND isRead = ?");
                    try {
                        statement.bindText(1, key);
                        // Booleans are stored as integers, so flag true binds 1 and matches only
                        // rows whose isRead is 1.
                        statement.bindLong(2, flag ? 1 : 0);
                        // COUNT(*) returns one row even when nothing matches, giving 0 in that
                        // case; the fallback 0 is used only if step reports no row. The long count
                        // is narrowed to int before boxing.
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // reading throws.
                        statement.close();
                    }
                }

                case 1: {
                    // Reads every row for one package with the given isMark value. ORDER BY id
                    // DESC puts the highest id first, so stored ids 3, 7, 5 come back as 7, 5, 3.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM RecordEntity WHERE packageName = ? AND isMark = ? ORDER BY id DESC");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        // Column positions are looked up by name once, before the loop. The
                        // mapping therefore does not depend on the column order that SELECT *
                        // produces.
                        int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                        int typeColumn = SQLiteStatementUtil.columnIndexOf(statement, "type");
                        int subTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "subType");
                        int recordColumn = SQLiteStatementUtil.columnIndexOf(statement, "record");
                        int packageNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "packageName");
                        int processNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "processName");
                        int isReadColumn = SQLiteStatementUtil.columnIndexOf(statement, "isRead");
                        int isMarkColumn = SQLiteStatementUtil.columnIndexOf(statement, "isMark");
                        int timeColumn = SQLiteStatementUtil.columnIndexOf(statement, "time");
                        int sourceKeyColumn = SQLiteStatementUtil.columnIndexOf(statement, "sourceKey");
                        int summaryColumn = SQLiteStatementUtil.columnIndexOf(statement, "summary");
                        // If no row matches, the list stays empty and is still returned.
                        ArrayList records = new ArrayList();
                        // Each step moves to the next row and returns false after the last one,
                        // which ends the loop.
                        while (statement.step()) {
                            // The id is read as a long and narrowed to int for the entity.
                            int id = (int) statement.getLong(idColumn);
                            String type = statement.getText(typeColumn);
                            // The stored type text (the enum constant's name) is turned into a ConfigResource before the entity is
                            // built.
                            ConfigResource eventType = ConfigResource.valueOf(type);
                            // Arguments follow the entity constructor's order. isRead and isMark
                            // become true for any nonzero value. Only sourceKey and summary are
                            // checked with isNull, so only those two can reach the entity as null;
                            // the other text columns are read directly.
                            records.add(new RecordEntity(id, eventType, statement.getText(subTypeColumn), statement.getText(recordColumn), statement.getText(packageNameColumn), statement.getText(processNameColumn), ((int) statement.getLong(isReadColumn)) != 0, ((int) statement.getLong(isMarkColumn)) != 0, statement.getText(timeColumn), statement.isNull(sourceKeyColumn) ? null : statement.getText(sourceKeyColumn), statement.isNull(summaryColumn) ? null : statement.getText(summaryColumn)));
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }

                case 7: {
                    // Counts rows for one package with the given isMark value; the bind/step/close
                    // pattern matches kind 5.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM RecordEntity WHERE packageName = ? AND isMark = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }

                case 4: {
                    // Counts rows for one package with the given isRead value.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM RecordEntity WHERE packageName = ? AND isRead = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }

                case 11: {
                    // Counts rows of one type with the given isMark value.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM RecordEntity WHERE type = ? AND isMark = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    // The deletion branches (kinds 2, 6, 8 and 10) bind the same two parameters
                    // and return Unit, not the number of rows removed.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("DELETE FROM RecordEntity WHERE packageName = ? AND isRead = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        // One step executes the DELETE, and no result column is read afterwards.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 6: {
                    // Deletes rows of one type with the given isMark value.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("DELETE FROM RecordEntity WHERE type = ? AND isMark = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    // Deletes rows for one package with the given isMark value.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("DELETE FROM RecordEntity WHERE packageName = ? AND isMark = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 3: {
                    // Uses the same row mapping as kind 1 but filters on isRead instead of isMark.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM RecordEntity WHERE packageName = ? AND isRead = ? ORDER BY id DESC");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                        int typeColumn = SQLiteStatementUtil.columnIndexOf(statement, "type");
                        int subTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "subType");
                        int recordColumn = SQLiteStatementUtil.columnIndexOf(statement, "record");
                        int packageNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "packageName");
                        int processNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "processName");
                        int isReadColumn = SQLiteStatementUtil.columnIndexOf(statement, "isRead");
                        int isMarkColumn = SQLiteStatementUtil.columnIndexOf(statement, "isMark");
                        int timeColumn = SQLiteStatementUtil.columnIndexOf(statement, "time");
                        int sourceKeyColumn = SQLiteStatementUtil.columnIndexOf(statement, "sourceKey");
                        int summaryColumn = SQLiteStatementUtil.columnIndexOf(statement, "summary");
                        ArrayList records = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String type = statement.getText(typeColumn);
                            // valueOf throws when the stored text names no constant. That
                            // exception leaves invoke after the finally closes the statement, and
                            // any rows already collected are dropped with the local list.
                            ConfigResource eventType = ConfigResource.valueOf(type);
                            records.add(new RecordEntity(id, eventType, statement.getText(subTypeColumn), statement.getText(recordColumn), statement.getText(packageNameColumn), statement.getText(processNameColumn), ((int) statement.getLong(isReadColumn)) != 0, ((int) statement.getLong(isMarkColumn)) != 0, statement.getText(timeColumn), statement.isNull(sourceKeyColumn) ? null : statement.getText(sourceKeyColumn), statement.isNull(summaryColumn) ? null : statement.getText(summaryColumn)));
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }

                default: {
                    // Lists rows of one type with the given isRead value, newest id first, using
                    // the same mapping as kinds 1, 3 and 9.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM RecordEntity WHERE type = ? AND isRead = ? ORDER BY id DESC");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                        int typeColumn = SQLiteStatementUtil.columnIndexOf(statement, "type");
                        int subTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "subType");
                        int recordColumn = SQLiteStatementUtil.columnIndexOf(statement, "record");
                        int packageNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "packageName");
                        int processNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "processName");
                        int isReadColumn = SQLiteStatementUtil.columnIndexOf(statement, "isRead");
                        int isMarkColumn = SQLiteStatementUtil.columnIndexOf(statement, "isMark");
                        int timeColumn = SQLiteStatementUtil.columnIndexOf(statement, "time");
                        int sourceKeyColumn = SQLiteStatementUtil.columnIndexOf(statement, "sourceKey");
                        int summaryColumn = SQLiteStatementUtil.columnIndexOf(statement, "summary");
                        ArrayList records = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String type = statement.getText(typeColumn);
                            ConfigResource eventType = ConfigResource.valueOf(type);
                            records.add(new RecordEntity(id, eventType, statement.getText(subTypeColumn), statement.getText(recordColumn), statement.getText(packageNameColumn), statement.getText(processNameColumn), ((int) statement.getLong(isReadColumn)) != 0, ((int) statement.getLong(isMarkColumn)) != 0, statement.getText(timeColumn), statement.isNull(sourceKeyColumn) ? null : statement.getText(sourceKeyColumn), statement.isNull(summaryColumn) ? null : statement.getText(summaryColumn)));
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Lists rows of one type with the given isMark value, newest id first.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM RecordEntity WHERE type = ? AND isMark = ? ORDER BY id DESC");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        int idColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                        int typeColumn = SQLiteStatementUtil.columnIndexOf(statement, "type");
                        int subTypeColumn = SQLiteStatementUtil.columnIndexOf(statement, "subType");
                        int recordColumn = SQLiteStatementUtil.columnIndexOf(statement, "record");
                        int packageNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "packageName");
                        int processNameColumn = SQLiteStatementUtil.columnIndexOf(statement, "processName");
                        int isReadColumn = SQLiteStatementUtil.columnIndexOf(statement, "isRead");
                        int isMarkColumn = SQLiteStatementUtil.columnIndexOf(statement, "isMark");
                        int timeColumn = SQLiteStatementUtil.columnIndexOf(statement, "time");
                        int sourceKeyColumn = SQLiteStatementUtil.columnIndexOf(statement, "sourceKey");
                        int summaryColumn = SQLiteStatementUtil.columnIndexOf(statement, "summary");
                        ArrayList records = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String type = statement.getText(typeColumn);
                            ConfigResource eventType = ConfigResource.valueOf(type);
                            records.add(new RecordEntity(id, eventType, statement.getText(subTypeColumn), statement.getText(recordColumn), statement.getText(packageNameColumn), statement.getText(processNameColumn), ((int) statement.getLong(isReadColumn)) != 0, ((int) statement.getLong(isMarkColumn)) != 0, statement.getText(timeColumn), statement.isNull(sourceKeyColumn) ? null : statement.getText(sourceKeyColumn), statement.isNull(summaryColumn) ? null : statement.getText(summaryColumn)));
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }

                case 10: {
                    // Deletes rows of one type with the given isRead value.
                    SQLiteStatement statement = ((SQLiteConnection) arg).prepare("DELETE FROM RecordEntity WHERE type = ? AND isRead = ?");
                    try {
                        statement.bindText(1, key);
                        statement.bindLong(2, flag ? 1 : 0);
                        // The step result is ignored because a DELETE produces no rows.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

            }
        } catch (Throwable thrown) {
            // Catches anything thrown in any branch, including a ClassCastException when arg does
            // not match the kind, and passes it on as the same object. The throw keyword here only
            // satisfies the compiler, since sneakyRethrow itself throws and never returns.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Copies key, flag and queryKind into the fields. The kind comes last here, after key and
     * flag.
     */
    public RecordDaoQuery(String key, boolean flag, RecordDao repository, int queryKind) {
        this.queryKind = queryKind;
        this.key = key;
        this.flag = flag;
    }

    /**
     * Gives the same field values as the four-argument form, but takes the kind first.
     */
    public RecordDaoQuery(int queryKind, String key, boolean flag) {
        this.queryKind = queryKind;
        this.key = key;
        this.flag = flag;
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so it performs no runtime check. The original
        // throwable propagates without being wrapped, and the compiler accepts the checked case
        // because T is only bounded by Throwable.
        throw (T) thrown;
    }
}
