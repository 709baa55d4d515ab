/*
 * kotlinx.serialization serializer for a custom method type with a single string element named
 * value. deserialize reads that element into a CustomMethod together with a bitmask of which
 * elements were present. serialize wraps CustomMethod.writeSelf between beginStructure and
 * endStructure. One shared INSTANCE and descriptor are built in the static block, before either
 * method can run.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MethodCustomSerializer implements GeneratedSerializer {
    public static final MethodCustomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] childSerializers() {
        // One child serializer, for the string at element index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        MethodCustomSerializer serializer = new MethodCustomSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Method.Custom", serializer, 1);
        // false marks value as not optional, so its presence bit is expected after decoding.
        descriptor2.addElement("value", false);
        descriptor = descriptor2;
    }

    public final Object deserialize(Decoder decoder) {
        String str;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // The mask defaults to 1 (bit 0, the value element) for sequential decoding, where the
        // element is always read.
        int i = 1;
        // Sequential mode reads element 0 directly, without asking the decoder for indices.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(descriptor2, 0);
        } else {
            str = null;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE).
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else {
                    // Any index other than 0 is reported as an unknown field; null is returned if
                    // that call returns.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
            // Index-driven mode keeps only the bits actually seen; for example, input with no
            // value element gives mask 0 and a null string, and both go to CustomMethod.
            i = mask;
        }
        // endStructure runs only after the whole structure is consumed, before the result is
        // built.
        compositeDecoder.endStructure(descriptor2);
        return new CustomMethod(i, str, null);
    }

    public final void serialize(Encoder encoder, Object obj) {
        CustomMethod customMethod = (CustomMethod) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        CustomMethod.writeSelf(customMethod, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }
}
