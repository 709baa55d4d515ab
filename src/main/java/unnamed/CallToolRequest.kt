package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Request to call a tool.
 *
 * @property params The parameters for the tool call
 * @property method The method identifier, [MethodKindValues.ToolsCall] unless decoded otherwise;
 * always written when encoding
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
class CallToolRequest(private val params: CallToolParams):
    ToolArguments {

    /**
     * Writes method even when it still holds the default value.
     */
    @EncodeDefault
    private val method: SerializableValue = MethodKindValues.ToolsCall

    fun toJsonObject(): JsonObject {
        return params.toJsonObject()
    }

    fun getParams(): CallToolParams {
        return params
    }

    /**
     * Only params count for equality and hashing; method is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallToolRequest) {
            return false
        }
        if (params != other.params) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "CallToolRequest(params=$params)"
    }
}
