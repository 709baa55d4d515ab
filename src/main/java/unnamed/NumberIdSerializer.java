/*
 * kotlinx.serialization serializer that treats a NumberId as an inline class wrapping one long.
 * serialize reads the long through NumberId.b, and deserialize decodes a long and turns it back
 * into a value through NumberId.a. Both use the single descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class NumberIdSerializer implements GeneratedSerializer {
    public static final NumberIdSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The one child serializer is LongSerializer, matching the descriptor's single value
        // element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        long id = decoder.decodeInline(descriptor).decodeLong();
        return NumberId.a(id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long id = ((NumberId) value).b();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeLong(id);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because InlineClassDescriptor
        // receives the instance as its generated serializer. The false argument marks the single
        // element as not optional.
        NumberIdSerializer instance = new NumberIdSerializer();
        INSTANCE = instance;
        InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.RequestId.NumberId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
