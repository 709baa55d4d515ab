package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Registers JSON converters on pending item lists.
 */
object JsonPluginInstaller {
    /**
     * Shared lenient configuration: unknown keys are ignored, defaults are written, and nulls are
     * omitted from output.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val defaultJson =
        Json {
            prettyPrint = true
            isLenient = true
            encodeDefaults = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }

    /**
     * Adds a [JsonConverter] built from [json] to the pending items of [sy].
     */
    fun installJsonPlugin(sy: PendingListState, json: Json) {
        // The converter is registered for the JSON content type only.
        val contentType = ContentTypes.json
        val converter = JsonConverter(json)
        val registration = PairHolder(contentType, converter)
        // Registrations are appended, so calling this twice adds two converters.
        sy.pendingItems.add(registration)
    }
}
