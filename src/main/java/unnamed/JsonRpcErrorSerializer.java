/*
 * Converts JsonRpcError objects to and from a serialized structure with three elements: a nullable
 * id, a required error and an optional jsonrpc string. The static block creates the single
 * instance and the descriptor. deserialize collects each element into a local, setting bit 0, 1 or
 * 2 of a mask as it goes, then passes the mask and the values to the JsonRpcError constructor.
 * serialize delegates to JsonRpcError.writeSelf inside one structure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class JsonRpcErrorSerializer implements GeneratedSerializer {
    public static final JsonRpcErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JsonRpcErrorSerializer jsonRpcErrorSerializer = new JsonRpcErrorSerializer();
        INSTANCE = jsonRpcErrorSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCError", jsonRpcErrorSerializer, 3);
        // false makes id and error required elements; jsonrpc below is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("jsonrpc", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 2: id may be null, while error and jsonrpc may
        // not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MessageIdSerializer.INSTANCE), RpcErrorSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String jsonrpc;
        int seenMask;
        RpcError error;
        MessageId id;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String decodedJsonrpc = null;
        // In sequential mode all three elements are read in index order, so the mask is 7, with
        // bits 0, 1 and 2 set.
        if (beginStructure.decodeSequentially()) {
            id = (MessageId) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MessageIdSerializer.INSTANCE, null);
            error = (RpcError) beginStructure.decodeSerializableElement(descriptor2, 1, RpcErrorSerializer.INSTANCE, null);
            jsonrpc = beginStructure.decodeStringElement(descriptor2, 2);
            seenMask = 7;
        } else {
            boolean decoding = true;
            MessageId decodedId = null;
            RpcError decodedError = null;
            int mask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // Elements may arrive in any order; for example, input with error and then id
                // gives a mask of 2 | 1 = 3 and leaves jsonrpc null.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                decodedJsonrpc = beginStructure.decodeStringElement(descriptor2, 2);
                                mask |= 4;
                            } else {
                                // Indices above 2 do not exist in the descriptor.
                                SerialErrors.throwUnknownIndex(decodeElementIndex);
                                return null;
                            }
                        } else {
                            // A repeated error key passes the earlier decoded error as the
                            // previous value.
                            decodedError = (RpcError) beginStructure.decodeSerializableElement(descriptor2, 1, RpcErrorSerializer.INSTANCE, decodedError);
                            mask |= 2;
                        }
                    } else {
                        decodedId = (MessageId) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MessageIdSerializer.INSTANCE, decodedId);
                        mask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            jsonrpc = decodedJsonrpc;
            error = decodedError;
            id = decodedId;
            seenMask = mask;
        }
        beginStructure.endStructure(descriptor2);
        // The mask lets the constructor see which of the three elements were present.
        return new JsonRpcError(seenMask, id, error, jsonrpc, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonRpcError value = (JsonRpcError) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        JsonRpcError.writeSelf(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
