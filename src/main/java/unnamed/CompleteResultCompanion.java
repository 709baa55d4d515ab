/*
 * Hands kotlinx.serialization the shared CompleteResultSerializer instance for CompleteResult
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompleteResultCompanion {
    public final KSerializer<CompleteResult> serializer() {
        return CompleteResultSerializer.INSTANCE;
    }
}
