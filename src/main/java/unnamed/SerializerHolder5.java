/*
 * Returns the shared InitializeRequestSerializer instance for InitializeRequest values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer<InitializeRequest> serializer() {
        return InitializeRequestSerializer.INSTANCE;
    }
}
