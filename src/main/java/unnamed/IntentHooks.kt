/*
 * Serializable set of three recording flags, each true by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IntentHooks(
    val recordStartActivity: Boolean = true,
    val recordBroadcast: Boolean = true,
    val recordService: Boolean = true
)
