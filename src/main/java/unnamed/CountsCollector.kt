package unnamed

import androidx.room.util.performBlocking
import java.util.Collections

/**
 * Builds record statistics either for one tag query or across all records.
 */
class CountsCollector(
    private val query: String?,
    private val repository: ConfigRepository,
) {
    suspend fun collect(): WebRecordStatsDto {
        val database = repository.recordDatabase
        val dao = repository.recordDao
        // A non-blank query selects the query-specific counts, otherwise the overall ones are read.
        val includeDeleted = query != null && query.isNotBlank()
        // The variable name says "includeDeleted" but it only records whether the query is
        // non-blank.
        return if (includeDeleted) {
            // The total is reused below as the single entry of the per-package map, so it is read
            // once.
            val allRecordsCount = dao.countOfPackage(query)
            WebRecordStatsDto(
                total = allRecordsCount,
                // Unread (isRead 0) and marked (isMark 1) records of the package.
                unread = (performBlocking(database, true, false,
                    RecordDaoQuery(4, query, false)
                ) as Number).toInt(),
                marked = (performBlocking(database, true, false,
                    RecordDaoQuery(7, query, true)
                ) as Number).toInt(),
                byType = dao.countByTypeOfPackage(query).associate { q -> q.type to q.count },
                byPackage = Collections.singletonMap(
                    query,
                    allRecordsCount,
                ),
            )
        } else {
            // Without a query, the per-package map covers every package instead of a single entry.
            WebRecordStatsDto(
                total = dao.count(),
                unread = dao.countByRead(false),
                marked = dao.countByMark(true),
                byType = dao.countByType().associate { q -> q.type to q.count },
                byPackage = dao.countByPackage().associate { q -> q.packageName to q.count },
            )
        }
    }
}
