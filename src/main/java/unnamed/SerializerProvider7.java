/*
 * Returns the shared HookResponse serializer singleton for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer<HookResponse> serializer() {
        return HookResponseSerializer.INSTANCE;
    }
}
