/*
 * Supplies the shared ParamConfigSerializer instance as the kotlinx serializer for ParamConfig.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParamConfigCompanion {
    public final KSerializer<ParamConfig> serializer() {
        return ParamConfigSerializer.INSTANCE;
    }
}
