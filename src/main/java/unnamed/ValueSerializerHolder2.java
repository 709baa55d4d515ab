/*
 * Supplies the shared ReadResourceResultSerializer instance as the serializer for
 * ReadResourceResult.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder2 {
    public final KSerializer<ReadResourceResult> serializer() {
        return ReadResourceResultSerializer.INSTANCE;
    }
}
