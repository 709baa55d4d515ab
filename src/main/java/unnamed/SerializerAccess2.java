/*
 * Returns the shared EntrySerializer instance as the KSerializer for SerialEntry values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    public final KSerializer<SerialEntry> serializer() {
        return EntrySerializer.INSTANCE;
    }
}
