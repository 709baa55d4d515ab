package unnamed

import kotlinx.serialization.Serializable

/** One parameter of the hooked method: its type name, the value written into it (Params mode),
 * and an optional condition on the value passed in. */
@Serializable
data class ParamInfo(
    val className: String,
    val value: ValueConfig? = null,
    val constant: ConstantValue? = null,
)
