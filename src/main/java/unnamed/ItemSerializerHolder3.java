/*
 * Supplies the shared CreateMessageRequestSerializer instance as the kotlinx serializer for
 * CreateMessageRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder3 {
    public final KSerializer<CreateMessageRequest> serializer() {
        return CreateMessageRequestSerializer.INSTANCE;
    }
}
