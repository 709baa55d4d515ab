/*
 * Gives out the shared BeValueSerializer instance as the serializer for BeValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BeSerializerHolder
{
    public final KSerializer<BeValue> serializer() {
        return BeValueSerializer.INSTANCE;
    }
}
