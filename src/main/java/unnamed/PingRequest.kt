/*
 * Serializable ping request that carries only optional parameters, with its method fixed to the
 * ping constant.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
public class PingRequest(
    public val params: BaseRequestParams? = null
) : ToolArguments {
    /**
     * Forces method into the encoded output even though it always holds its default value.
     */
    @EncodeDefault
    public override val method: SerializableValue = MethodKindValues.Ping

    /**
     * Equality ignores method, which is the same for every instance, so only params decide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PingRequest) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        return params?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PingRequest(params=$params)"
    }
}
