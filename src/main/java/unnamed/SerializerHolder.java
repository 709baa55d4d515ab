/*
 * Returns the shared ExitRecordSerializer instance as the KSerializer for ExitRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<ExitRecord> serializer() {
        return ExitRecordSerializer.INSTANCE;
    }
}
