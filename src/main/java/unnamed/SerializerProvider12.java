/*
 * Returns the shared ResourceLinkDataSerializer instance for ResourceLinkData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {
    public final KSerializer<ResourceLinkData> serializer() {
        return ResourceLinkDataSerializer.instance;
    }
}
