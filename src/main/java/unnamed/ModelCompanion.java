package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared serializer for ProtocolModel.
 */
public final class ModelCompanion {
    public final KSerializer<ProtocolModel> serializer() {
        return ProtocolModelSerializer.INSTANCE;
    }
}
