/*
 * kotlinx.serialization serializer for a request with two elements, params at index 0 and method
 * at index 1. The single instance builds the descriptor once at class load. deserialize reads the
 * elements either in order or by index until the decoder reports the end, and records the elements
 * that arrived in a bit mask that is passed to the request constructor. serialize delegates field
 * writing to the request class between beginStructure and endStructure.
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

public final class CreateMessageRequestSerializer implements GeneratedSerializer {
    public static final CreateMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateMessageRequestSerializer createMessageRequestSerializer = new CreateMessageRequestSerializer();
        INSTANCE = createMessageRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CreateMessageRequest", createMessageRequestSerializer, 2);
        // The second argument marks optionality: params is required and method is optional.
        pluginGeneratedSerialDescriptor.addElement("params", false);
        pluginGeneratedSerialDescriptor.addElement("method", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order follows the element indices: the params serializer is at 0 and the method
        // serializer at 1.
        return new KSerializer[]{CreateMessageParamsSerializer.INSTANCE, MethodKindSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Object params;
        Object method;
        int mask;
        // In sequential mode both elements are read in order, so the mask is 3 (bits 0 and 1 both
        // set).
        if (beginStructure.decodeSequentially()) {
            params = beginStructure.decodeSerializableElement(serialDescriptor, 0, CreateMessageParamsSerializer.INSTANCE, null);
            method = beginStructure.decodeSerializableElement(serialDescriptor, 1, MethodKindSerializer.INSTANCE, null);
            mask = 3;
        } else {
            method = null;
            Object decodedParams = null;
            int decodedMask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // decodeElementIndex returns -1 once no elements remain, which ends the loop;
                // input holding only params leaves the mask at 1.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // A repeated params element is decoded again and is given the earlier
                        // value as its previous value.
                        decodedParams = beginStructure.decodeSerializableElement(serialDescriptor, 0, CreateMessageParamsSerializer.INSTANCE, decodedParams);
                        decodedMask |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any other index is reported through SerialErrors.
                            SerialErrors.unknownIndex(decodeElementIndex);
                            return null;
                        }
                        method = beginStructure.decodeSerializableElement(serialDescriptor, 1, MethodKindSerializer.INSTANCE, method);
                        decodedMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            params = decodedParams;
            mask = decodedMask;
        }
        // The composite decoder is closed before the request is built.
        beginStructure.endStructure(serialDescriptor);
        return new CreateMessageRequest(mask, (CreateMessageParams) params, (MethodKind) method, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateMessageRequest createMessageRequest = (CreateMessageRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The request's own write method emits its fields into the open composite encoder.
        CreateMessageRequest.write$Self$kotlin_sdk_core(createMessageRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
