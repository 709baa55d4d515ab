/*
 * Builds serializer descriptors for kotlinx.serialization. Kind 0 delegates to MapEntrySerializer
 * and any other kind to PairSerializer, each given both stored serializers and the
 * ClassSerialDescriptorBuilder passed in.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerializerDescriptorBuilder implements ObjectFunction {
    /**
     * Only 0 selects the map-entry form; every other value, including negatives, selects the pair
     * form.
     */
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public SerializerDescriptorBuilder(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        this.kind = i;
        this.firstSerializer = kSerializer;
        this.secondSerializer = kSerializer2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MapEntrySerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) obj);
            default:
                return PairSerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
