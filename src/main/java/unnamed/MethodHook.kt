package unnamed

import kotlinx.serialization.Serializable

/** The method a hook targets: class, name and parameter types. */
@Serializable
data class MethodHook(
    val className: String,
    val methodName: String,
    val params: List<MethodParam> = emptyList(),
)
