/*
 * Serializes CustomRequest with kotlinx.serialization as a "method" element decoded by
 * MethodKindSerializer and a "params" element that may be null. Both elements are registered as
 * required. Deserialization has two paths: a sequential read of both elements, or a loop over
 * element indices that sets one bit per element seen. The resulting mask, the method value and the
 * params go to the CustomRequest constructor. Serialization opens a structure, lets
 * CustomRequest.writeSelf fill it and closes it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomRequestSerializer implements GeneratedSerializer {
    public static final CustomRequestSerializer instance = new CustomRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The declared element count of 2 matches the two addElement calls, and their order
        // assigns index 0 to "method" and index 1 to "params".
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CustomRequest", instance, 2);
        serialDescriptor.addElement("method", false);
        // The false flag makes "params" required even though its value may be null.
        serialDescriptor.addElement("params", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The params serializer is wrapped to accept null, and the array order follows the element
        // indices.
        final KSerializer KBaseRequestParamsSerializer$serializer = BuiltinSerializersKt.getNullable(BaseRequestParamsSerializer.INSTANCE);
        return new KSerializer[]{MethodKindSerializer.INSTANCE, KBaseRequestParamsSerializer$serializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CustomRequestSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        SerializableValue serializableValue;
        BaseRequestParams baseRequestParams;
        int n;
        // When the format promises elements in declared order, both are read directly and the mask
        // is set to 3.
        if (compositeDecoder.decodeSequentially()) {
            serializableValue = compositeDecoder.decodeSerializableElement(descriptor, 0, MethodKindSerializer.INSTANCE, null);
            baseRequestParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BaseRequestParamsSerializer.INSTANCE, null);
            n = 3;
        }
        else {
            int i = 1;
            n = 0;
            SerializableValue serializableValue2 = null;
            BaseRequestParams baseRequestParams2 = null;
            while (i != 0) {
                // Each pass asks the decoder for the next element index, and -1 ends the loop.
                final int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            // An index other than 0 or 1 is handed to
                            // SerialErrors.throwUnknownIndex, and no CustomRequest is produced.
                            SerialErrors.throwUnknownIndex(elementIndex);
                            return null;
                        }
                        // The earlier params value is passed back in, so a repeated "params" key
                        // is decoded against it.
                        baseRequestParams2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BaseRequestParamsSerializer.INSTANCE, baseRequestParams2);
                        // Bit 0x2 records that "params" was seen and bit 0x1 records "method"; for
                        // example, input with only "method" gives a mask of 1.
                        n |= 0x2;
                    }
                    else {
                        serializableValue2 = compositeDecoder.decodeSerializableElement(descriptor, 0, MethodKindSerializer.INSTANCE, serializableValue2);
                        n |= 0x1;
                    }
                }
                else {
                    i = 0;
                }
            }
            serializableValue = serializableValue2;
            baseRequestParams = baseRequestParams2;
        }
        // endStructure closes the structure opened by beginStructure, after the last element has
        // been read.
        compositeDecoder.endStructure(descriptor);
        return new CustomRequest(n, serializableValue, baseRequestParams, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CustomRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CustomRequest value = (CustomRequest)o;
        final SerialDescriptor descriptor = CustomRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // writeSelf writes both elements into the encoder that beginStructure returned.
        CustomRequest.writeSelf(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

}
