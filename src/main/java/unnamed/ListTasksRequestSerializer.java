/*
 * Encodes and decodes ListTasksRequest as a structure with two optional elements, params at index
 * 0 and method at index 1. deserialize records which elements it read in a bitmask and hands that
 * to the ListTasksRequest constructor, while serialize leaves the field writing to
 * ListTasksRequest.writeSelf. The descriptor is built once in the static block and shared by every
 * call.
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

public final class ListTasksRequestSerializer implements GeneratedSerializer {
    public static final ListTasksRequestSerializer INSTANCE = new ListTasksRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListTasksRequest", INSTANCE, 2);
        // The true flag marks each element as optional, so either may be missing from the input.
        descriptor1.addElement("params", true);
        descriptor1.addElement("method", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes: the nullable params serializer for 0, the
        // method serializer for 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PaginatedRequestParamsSerializer.INSTANCE), MethodKindSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        PaginatedRequestParams params;
        MethodKind method;
        int i;
        // In sequential mode both elements are read in index order and the presence mask is set to
        // 3, both bits.
        if (beginStructure.decodeSequentially()) {
            params = (PaginatedRequestParams) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, PaginatedRequestParamsSerializer.INSTANCE, null);
            method = (MethodKind) beginStructure.decodeSerializableElement(serialDescriptor, 1, MethodKindSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean reading = true;
            i = 0;
            params = null;
            method = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed back in, so a repeated element is decoded with
                    // the previous result as its old value.
                    params = (PaginatedRequestParams) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, PaginatedRequestParamsSerializer.INSTANCE, params);
                    // Bit 1 marks params as read and bit 2 marks method; input holding only method
                    // ends with a mask of 2.
                    i |= 1;
                } else if (index == 1) {
                    method = (MethodKind) beginStructure.decodeSerializableElement(serialDescriptor, 1, MethodKindSerializer.INSTANCE, method);
                    i |= 2;
                } else {
                    // Any other index goes to DecodingErrors.unknownIndex and the method returns
                    // null without reaching endStructure.
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ListTasksRequest(i, params, method, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListTasksRequest listTasksRequest = (ListTasksRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ListTasksRequest.writeSelf(listTasksRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
