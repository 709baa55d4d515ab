package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SerializableModelSerializer instance as the KSerializer for
 * SerializableModel.
 */
public final class SerializerHolder6 {
    public final KSerializer<SerializableModel> serializer() {
        return SerializableModelSerializer.INSTANCE;
    }
}
