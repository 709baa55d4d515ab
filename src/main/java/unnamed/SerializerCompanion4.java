/*
 * Returns the shared SerializableModelSerializer instance as the KSerializer for
 * SerializableModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    public final KSerializer<SerializableModel> serializer() {
        return SerializableModelSerializer.INSTANCE;
    }
}
