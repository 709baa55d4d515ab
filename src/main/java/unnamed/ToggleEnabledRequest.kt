package unnamed

import kotlinx.serialization.Serializable

/**
 * The body carries only the new enabled flag, which must always be given.
 */
@Serializable
data class ToggleEnabledRequest(
    val enabled: Boolean
)
