package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import me.ralvodex.app.core.database.RecordDao;

/**
 * Single callback type whose behaviour is chosen by index; callable and position mean different
 * things in each branch.
 */
public final class ActionDispatcher2 implements Function1 {
    public final int index;
    public final int position;
    public final Object callable;

    /**
     * Both constructors set the same fields; only the argument order differs.
     */
    public ActionDispatcher2(int i, Object obj, int i2) {
        this.index = i2;
        this.position = i;
        this.callable = obj;
    }

    public ActionDispatcher2(Object obj, int i, int i2) {
        this.index = i2;
        this.callable = obj;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    ((Function2) this.callable).invoke(this.position, (String) obj);
                    return Unit.INSTANCE;
                case 1: {
                    // LazyListState's nested prefetch: the strategy (the default one, two items) is
                    // asked for the items after position.
                    LazyListPrefetchStrategy prefetchHolder = (LazyListPrefetchStrategy) this.callable;
                    NestedPrefetchScope itemCollector = (NestedPrefetchScope) obj;
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    // The current snapshot is entered non-observably and then restored, before any
                    // items are requested.
                    Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), readObserver);
                    prefetchHolder.getClass();
                    int i = itemCollector.getNestedPrefetchItemCount();
                    // A requested count of -1 means unspecified and falls back to 2 items.
                    if (i == -1) {
                        i = 2;
                    }
                    int i2 = this.position;
                    for (int i3 = 0; i3 < i; i3++) {
                        // Requests consecutive items starting at position; for example, position 5
                        // with count 2 adds 5 and 6.
                        itemCollector.schedulePrefetch(i2 + i3);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Room's body of RecordDao.getById: callable is the records DAO, whose enum
                    // column holds the constant's name.
                    RecordDao converter = (RecordDao) this.callable;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM RecordEntity WHERE id = ?");
                    // position is the record id to load.
                    long id = this.position;
                    try {
                        statement.bindLong(1, id);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int subTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subType");
                        int recordColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record");
                        int packageNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
                        int processNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processName");
                        int isReadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRead");
                        int isMarkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isMark");
                        int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int sourceKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceKey");
                        int summaryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
                        // Exactly one row is expected; no match throws rather than returning null.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'me.ralvodex.app.core.database.entity.RecordEntity'.");
                        }
                        int recordId = (int) statement.getLong(idColumn);
                        String typeText = statement.getText(typeColumn);
                        converter.getClass();
                        ConfigResource type = ConfigResource.valueOf(typeText);
                        String subType = statement.getText(subTypeColumn);
                        String record = statement.getText(recordColumn);
                        String packageName = statement.getText(packageNameColumn);
                        String processName = statement.getText(processNameColumn);
                        // Boolean columns are stored as integers; any nonzero value is true.
                        boolean isRead = (int) statement.getLong(isReadColumn) != 0;
                        boolean isMark = (int) statement.getLong(isMarkColumn) != 0;
                        String time = statement.getText(timeColumn);
                        // sourceKey and summary are the only columns read as nullable.
                        String sourceKey = statement.isNull(sourceKeyColumn) ? null : statement.getText(sourceKeyColumn);
                        String summary = statement.isNull(summaryColumn) ? null : statement.getText(summaryColumn);
                        return new RecordEntity(recordId, type, subType, record, packageName, processName, isRead, isMark, time, sourceKey, summary);
                    } finally {
                        // The statement is closed even when reading a column throws.
                        statement.close();
                    }
                }
                default:
                    Collection collection = (Collection) this.callable;
                    // Inserts the whole collection into the list at position.
                    return ((List) obj).addAll(this.position, collection);
            }
        } catch (Throwable thrown) {
            // Any exception, checked or not, escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
