/*
 * Supplies the shared SerialRecordSerializer instance as the kotlinx serializer for SerialRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerialRecordCompanion {
    public final KSerializer<SerialRecord> serializer() {
        return SerialRecordSerializer.INSTANCE;
    }
}
