/*
 * Returns the serializer held in SerializableRecord's lazily cached value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer<SerializableRecord> serializer() {
        return (KSerializer) SerializableRecord.cachedSerializer().getValue();
    }
}
