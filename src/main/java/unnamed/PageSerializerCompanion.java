/*
 * Hands out the shared PageSerializer instance for Page values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PageSerializerCompanion {
    public final KSerializer<Page> serializer() {
        return PageSerializer.INSTANCE;
    }
}
