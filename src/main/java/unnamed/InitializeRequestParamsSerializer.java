/*
 * Reads and writes the initialize request parameters: a protocol version string, client
 * capabilities, client implementation info and an optional _meta JSON object. The static
 * initializer creates the singleton before the four-element descriptor, which needs INSTANCE at
 * construction. deserialize records which elements it read in a bit mask passed with the values to
 * the InitializeRequestParams constructor, while serialize hands field writing to that class's own
 * write method.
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
import kotlinx.serialization.json.JsonObject;

public final class InitializeRequestParamsSerializer implements GeneratedSerializer {
    public static final InitializeRequestParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Serializers are listed in descriptor index order; the _meta one is nullable so a null value
     * can pass through.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer metaSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, ClientCapabilitiesSerializer.INSTANCE, ImplementationSerializer.INSTANCE, metaSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        JsonObject meta;
        String protocolVersion;
        int bitMask;
        boolean shouldLoop;
        ClientCapabilities capabilities;
        Implementation clientInfo;
        final SerialDescriptor descriptor = InitializeRequestParamsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        meta = null;
        // In sequential mode every element is read in index order, so the mask becomes 15, one bit
        // for each of the four elements.
        if (sequential) {
            protocolVersion = compositeDecoder.decodeStringElement(descriptor, 0);
            capabilities = (ClientCapabilities) compositeDecoder.decodeSerializableElement(descriptor, 1, ClientCapabilitiesSerializer.INSTANCE, null);
            clientInfo = (Implementation) compositeDecoder.decodeSerializableElement(descriptor, 2, ImplementationSerializer.INSTANCE, null);
            // _meta arrives as a RequestMeta and is unwrapped to its JSON object; a null result
            // leaves meta null.
            final RequestMeta requestMeta = (RequestMeta) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer2.INSTANCE, null);
            if (requestMeta != null) {
                meta = requestMeta.getJson();
            }
            bitMask = 15;
        } else {
            bitMask = 0;
            protocolVersion = null;
            capabilities = null;
            clientInfo = null;
            shouldLoop = true;
            // Otherwise elements arrive in any order until -1, and each read ORs in its bit: 1, 2,
            // 4 and 8 for indices 0 to 3. Example: input with only protocolVersion and clientInfo
            // gives mask 5.
            while (shouldLoop) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldLoop = false;
                        break;
                    case 0:
                        protocolVersion = compositeDecoder.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available.
                        capabilities = (ClientCapabilities) compositeDecoder.decodeSerializableElement(descriptor, 1, ClientCapabilitiesSerializer.INSTANCE, capabilities);
                        bitMask |= 2;
                        break;
                    case 2:
                        clientInfo = (Implementation) compositeDecoder.decodeSerializableElement(descriptor, 2, ImplementationSerializer.INSTANCE, clientInfo);
                        bitMask |= 4;
                        break;
                    case 3:
                        // A meta already read is rewrapped with RequestMeta.of so the decoder gets
                        // it in the serializer's own type.
                        RequestMeta requestMeta = (RequestMeta) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer2.INSTANCE, meta != null ? RequestMeta.of(meta) : null);
                        if (requestMeta != null) {
                            meta = requestMeta.getJson();
                        } else {
                            meta = null;
                        }
                        bitMask |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to throwUnknownIndex.
                        SerialErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure before the object is built
        // from the collected values and mask.
        compositeDecoder.endStructure(descriptor);
        return new InitializeRequestParams(bitMask, protocolVersion, capabilities, clientInfo, meta, null, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        final InitializeRequestParams initializeRequestParams = (InitializeRequestParams) value;
        final SerialDescriptor serialDescriptor = InitializeRequestParamsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        InitializeRequestParams.write$Self$io_modelcontextprotocol_kotlin_sdk(initializeRequestParams, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new InitializeRequestParamsSerializer();
        // Element names and optional flags fix the wire format: only _meta is optional, the other
        // three are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.InitializeRequestParams", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("protocolVersion", false);
        pluginGeneratedSerialDescriptor.addElement("capabilities", false);
        pluginGeneratedSerialDescriptor.addElement("clientInfo", false);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return InitializeRequestParamsSerializer.descriptor;
    }
}
