/*
 * Supplies the single shared serializer instance for AlternateValue through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlternateValueSerializers
{
    public final KSerializer<AlternateValue> serializer() {
        return AlternateValueSerializer.INSTANCE;
    }
}
