/*
 * Returns the shared WebExtensionConfigDetailSerializer instance as the KSerializer for
 * WebExtensionConfigDetail.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderThree {
    public final KSerializer<WebExtensionConfigDetail> serializer() {
        return WebExtensionConfigDetailSerializer.INSTANCE;
    }
}
