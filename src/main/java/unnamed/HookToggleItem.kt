/*
 * Serializable pair of an integer index and an enabled flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class HookToggleItem(
    val index: Int,
    val enabled: Boolean,
)
