/*
 * Serializable pairing of a current-mode string with a map of per-mode states.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebWorkModeSnapshotDto(
    val current: String,
    val states: Map<String, WebWorkModeStateDto>
)
