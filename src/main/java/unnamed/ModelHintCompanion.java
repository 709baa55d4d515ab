/*
 * Returns the shared serializer instance for ModelHint values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelHintCompanion {

    public final KSerializer<ModelHint> serializer() {
        return ModelHintSerializer.INSTANCE;
    }
}
