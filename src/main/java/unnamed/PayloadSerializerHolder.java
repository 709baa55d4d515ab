/*
 * Shared singleton whose serializer() method returns McpResultSerializer.INSTANCE, the serializer
 * used for McpResult values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    public static final PayloadSerializerHolder INSTANCE = new PayloadSerializerHolder();

    public final KSerializer<McpResult> serializer() {
        return McpResultSerializer.INSTANCE;
    }
}
