package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is experimental API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SetLevelRequest(
    val params: SetLevelRequestParams,
) : ToolArguments {
    // Always written, also when it still has its default value.
    @EncodeDefault
    val method: RequestMethod = MethodKindValues.LoggingSetLevel
}
