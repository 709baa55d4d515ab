package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Returns the shared generated serializer for SerializableEntry.
     */
    public final KSerializer<SerializableEntry> serializer() {
        return SerializableEntrySerializer.instance;
    }
}
