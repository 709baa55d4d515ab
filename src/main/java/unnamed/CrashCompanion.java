/*
 * Supplies the shared CrashSerializer instance as the serializer for CrashCaught.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CrashCompanion {
    public final KSerializer<CrashCaught> serializer() {
        return CrashSerializer.INSTANCE;
    }
}
