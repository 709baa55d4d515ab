/*
 * Serializable settings pair whose two record flags both default to false when missing from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtMiscDto(
    val recordIntent: Boolean = false,
    val recordApplication: Boolean = false,
)
