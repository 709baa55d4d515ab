/*
 * Returns UiHooksSerializer.INSTANCE as the serializer for UiHooks values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {
    public final KSerializer<UiHooks> serializer() {
        return UiHooksSerializer.INSTANCE;
    }
}
