/*
 * Returns RecordBase's serializer, read from the value that RecordBase.cachedSerializer() holds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider {
    public final KSerializer<RecordBase> serializer() {
        return (KSerializer)RecordBase.cachedSerializer().getValue();
    }
}
