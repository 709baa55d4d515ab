/*
 * Serializable holder for a single enabled flag that defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtDisguiseDto(
    val enabled: Boolean = false
)
