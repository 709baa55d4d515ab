package unnamed

import kotlinx.serialization.Serializable

/** One parameter of a hooked method, by type name. */
@Serializable
data class MethodParam(
    val name: String,
)
