package unnamed

import kotlinx.serialization.Serializable

/**
 * Hints about a tool's behavior.
 */
@Serializable
data class ToolAnnotations(
    val title: String? = null,
    val readOnlyHint: Boolean? = null,
    val destructiveHint: Boolean? = null,
    val idempotentHint: Boolean? = null,
    val openWorldHint: Boolean? = null,
)
