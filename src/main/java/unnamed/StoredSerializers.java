/*
 * Returns the shared StoredSerializerImpl as the serializer for StoredSettings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StoredSerializers {
    public final KSerializer<StoredSettings> serializer() {
        return StoredSerializerImpl.INSTANCE;
    }
}
