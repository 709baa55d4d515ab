/*
 * Returns the single ExtWebViewDtoSerializer instance as the KSerializer for ExtWebViewDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer<ExtWebViewDto> serializer() {
        return ExtWebViewDtoSerializer.INSTANCE;
    }
}
