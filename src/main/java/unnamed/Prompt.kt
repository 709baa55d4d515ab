/*
 * A serializable prompt entry. Only name is required; every other field defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Prompt(
    val name: String,
    val description: String? = null,
    val arguments: List<PromptArgument>? = null,
    val title: String? = null,
    val icons: List<Icon2>? = null,
    val meta: JsonObject? = null,
)
