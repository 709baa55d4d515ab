/*
 * Deletes the RecordEntity rows with the given ids, or marks them as read, by building one SQL
 * statement and running it through Room, then returns how many ids were given.
 */
package unnamed

import androidx.room.util.performSuspending

internal class RecordBatchUpdate(
    private val mode: Int,
    private val repository: ConfigRepository,
    private val ids: ArrayList<Int>
) {
    suspend fun invokeSuspend(): Int {
        val database = repository.recordDatabase
        val sql = buildString {
            // Mode 0 deletes; any other mode sets isRead.
            append(if (mode == 0) "DELETE FROM RecordEntity WHERE id IN (" else "UPDATE RecordEntity SET isRead = 1 WHERE id IN (")
            for (i in ids.indices) {
                append("?")
                // For three ids this yields "?,?,?", with commas only between placeholders.
                if (i < ids.size - 1) append(",")
            }
            append(")")
        }

        // Runs the statement inside a write transaction, one placeholder bound per id
        performSuspending(database, false, true, BindArgs(sql, ids, mode))

        // The count of ids passed in, not a count reported by the database.
        return ids.size
    }
}
