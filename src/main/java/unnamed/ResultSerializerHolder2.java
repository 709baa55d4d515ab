/*
 * Supplies ResultSerializer.INSTANCE as the serializer for vg5 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder2 {
    public final KSerializer<vg5> serializer() {
        return ResultSerializer.INSTANCE;
    }
}
