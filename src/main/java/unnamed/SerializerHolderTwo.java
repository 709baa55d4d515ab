/*
 * Returns the shared JsonRecordSerializer instance as the KSerializer for JsonRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderTwo {
    public final KSerializer<JsonRecord> serializer() {
        return JsonRecordSerializer.INSTANCE;
    }
}
