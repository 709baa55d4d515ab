/*
 * Companion that returns the single SelectionSchemaSerializer instance for SelectionSchema.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SelectionSchemaCompanion {
    public final KSerializer<SelectionSchema> serializer() {
        return SelectionSchemaSerializer.INSTANCE;
    }
}
