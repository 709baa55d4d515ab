/*
 * Supplies the single shared serializer instance for StandardValue through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StandardValueSerializers
{
    public final KSerializer<StandardValue> serializer() {
        return StandardValueSerializer.INSTANCE;
    }
}
