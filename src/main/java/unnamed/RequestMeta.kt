/*
 * Wraps a raw JSON object, serialized as that object itself.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@JvmInline
value class RequestMeta(val json: JsonObject)
