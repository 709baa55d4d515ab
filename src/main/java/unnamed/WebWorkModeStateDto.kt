package unnamed

import kotlinx.serialization.Serializable

/** One work mode as the console shows it: whether it can be used now, and why not as a key. */
@Serializable
data class WebWorkModeStateDto(
    val available: Boolean,
    val statusKey: String,
)
