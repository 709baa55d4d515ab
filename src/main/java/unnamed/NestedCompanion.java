/*
 * Returns NestedSerializer.INSTANCE as the serializer for ServerCapabilities.Capability values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NestedCompanion {
    public final KSerializer<ServerCapabilities.Capability> serializer() {
        return NestedSerializer.INSTANCE;
    }
}
