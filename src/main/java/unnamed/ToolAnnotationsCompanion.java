package unnamed;

import kotlinx.serialization.KSerializer;

public final class ToolAnnotationsCompanion {
    /**
     * Always returns the shared serializer instance, never a new one.
     */
    public final KSerializer<ToolAnnotations> serializer() {
        return ToolAnnotationsSerializer.INSTANCE;
    }
}
