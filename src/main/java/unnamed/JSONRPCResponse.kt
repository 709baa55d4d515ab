package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * JSON-RPC response message.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class JSONRPCResponse(
    @Serializable(with = ProgressTokenSerializer::class)
    val id: ProgressToken,
    val result: ToolResult = EmptyResult()
) : RpcMessage {
    // Always written, but left out of equals, hashCode and toString
    @EncodeDefault
    val jsonrpc: String = "2.0"
}
