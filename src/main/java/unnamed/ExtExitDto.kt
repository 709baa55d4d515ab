/*
 * Serializable flags for exit handling, each defaulting to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtExitDto(
    val enabled: Boolean = false,
    val finishActivity: Boolean = false,
    val exitProcess: Boolean = false,
    val killProcess: Boolean = false,
    val recordCrash: Boolean = false,
)
