/*
 * Returns the shared ReadResourceRequestParamsSerializer instance as the ReadResourceRequestParams
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer<ReadResourceRequestParams> serializer() {
        return ReadResourceRequestParamsSerializer.INSTANCE;
    }
}
