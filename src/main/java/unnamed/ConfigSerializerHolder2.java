/*
 * Supplies ConfigSerializer.INSTANCE as the serializer for vg6 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder2 {
    public final KSerializer<vg6> serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
