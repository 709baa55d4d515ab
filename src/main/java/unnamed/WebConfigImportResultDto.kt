/*
 * Serializable result of a web config import, giving one count for each outcome.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class WebConfigImportResultDto(
    val inserted: Int,
    val replaced: Int,
    val skipped: Int,
    val failed: Int,
    val databaseOnly: Int
)
