package unnamed

import kotlinx.serialization.Serializable

/** Which JSON class the values were read from or written to. */
@Serializable
enum class JsonType {
    JSONObject,
    JSONArray,
    Gson,
}
