package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Only params is a constructor field, so method never comes from the constructor and is always
 * ToolsList.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal data class ListToolsRequest(
    val params: li4? = null,
) : ye5 {
    // Always serialized, also when it holds the default value
    @EncodeDefault
    val method: fz3 = ez3.ToolsList
}
