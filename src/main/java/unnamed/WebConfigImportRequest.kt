/*
 * Serializable request pairing import content text with its chosen selections.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebConfigImportRequest(
    val content: String,
    val selections: List<WebConfigImportSelection>,
)
