/*
 * serializer returns the shared ListPromptsRequestSerializer.INSTANCE, typed as a ModelData
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer<ModelData> serializer() {
        return ListPromptsRequestSerializer.INSTANCE;
    }
}
