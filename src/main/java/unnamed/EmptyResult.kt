/*
 * A serializable McpResult carrying only optional meta, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class EmptyResult(override val meta: JsonObject? = null) : McpResult
