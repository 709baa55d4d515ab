/*
 * Returns the single ExtFileMonitorDtoSerializer instance as the KSerializer for
 * ExtFileMonitorDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer<ExtFileMonitorDto> serializer() {
        return ExtFileMonitorDtoSerializer.INSTANCE;
    }
}
