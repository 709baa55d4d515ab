/*
 * Serializable argument description: a required name and optional metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PromptArgument(
    val name: String,
    val description: String? = null,
    val required: Boolean? = null,
    val title: String? = null,
)
