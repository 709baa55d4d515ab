package unnamed

import kotlinx.serialization.Serializable

/** A condition on one parameter: the hook applies only when the argument matches [value]. */
@Serializable
data class ConstantValue(
    val match: ParamMatch,
    val value: String,
)
