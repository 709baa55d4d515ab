package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer for ListPromptsResult with fields prompts (required), nextCursor and _meta
 * (optional).
 */
public final class ListPromptsResultSerializer implements GeneratedSerializer {
    public static final ListPromptsResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ListPromptsResultSerializer listPromptsResultSerializer = new ListPromptsResultSerializer();
        INSTANCE = listPromptsResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorV = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListPromptsResult", listPromptsResultSerializer, 3);
        pluginGeneratedSerialDescriptorV.addElement("prompts", false);
        pluginGeneratedSerialDescriptorV.addElement("nextCursor", true);
        pluginGeneratedSerialDescriptorV.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptorV;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ListPromptsResult.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        String str;
        JsonObject jsonObject;
        // Bit mask of the elements that were read
        int presentFields;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] childSerializers = ListPromptsResult.getChildSerializers();
        // Sequential decoding reads all three fields in order, so every bit of the mask is set, 7
        // = 1|2|4.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            jsonObject = (JsonObject) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, JsonObjectSerializer.INSTANCE, null);
            presentFields = 7;
        } else {
            int decoding = 1;
            jsonObject = null;
            presentFields = 0;
            list = null;
            str = null;
            while (decoding != 0) {
                // -1 means the decoder has no more elements.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                        presentFields |= 1;
                    } else if (elementIndex == 1) {
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        presentFields |= 2;
                    } else {
                        if (elementIndex != 2) {
                            // An unknown element index is reported as an error.
                            SerialErrors.unknownField(elementIndex);
                            return null;
                        }
                        jsonObject = (JsonObject) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                        presentFields |= 4;
                    }
                } else {
                    decoding = 0;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask lets the constructor tell missing optional fields from ones read as null.
        return new ListPromptsResult(presentFields, list, str, jsonObject, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        ListPromptsResult.write((ListPromptsResult) obj, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
