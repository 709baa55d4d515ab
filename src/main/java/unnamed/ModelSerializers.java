/*
 * Hands out the single ModelPayloadSerializer instance for ModelPayload values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {
    public final KSerializer<ModelPayload> serializer() {
        return ModelPayloadSerializer.INSTANCE;
    }
}
