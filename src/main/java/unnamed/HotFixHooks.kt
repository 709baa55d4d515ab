/*
 * Serializable settings with two flags, both off by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HotFixHooks(
    val enabled: Boolean = false,
    val recordSuccessfulResults: Boolean = false,
) {
}
