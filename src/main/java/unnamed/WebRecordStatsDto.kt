package unnamed

import kotlinx.serialization.Serializable

/**
 * Record counts for the web console, over every record or over one package's records
 * ([CountsCollector]): how many, how many unread, how many marked, and the counts per type and per
 * package.
 */
@Serializable
data class WebRecordStatsDto(
    val total: Int,
    val unread: Int,
    val marked: Int,
    val byType: Map<String, Int>,
    val byPackage: Map<String, Int>,
)
