package unnamed

import kotlinx.serialization.Serializable

/**
 * Only hookMode, className and methodName must be present when decoding; every other field falls
 * back to its default.
 */
@Serializable
data class HookConfig(
    val enable: Boolean = true,
    val hookMode: HookMode,
    val className: String,
    val methodName: String,
    val params: List<ParamInfo> = emptyList(),
    val fieldConfig: FieldConfig? = null,
    val result: AnnotationInfo? = null,
    val memo: String = "",
)
