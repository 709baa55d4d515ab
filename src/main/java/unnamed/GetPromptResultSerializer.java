/*
 * Converts GetPromptResult values to and from kotlinx.serialization formats under the serial name
 * in its descriptor. The descriptor has three elements: messages, which is required, and
 * description and _meta, which are both optional and nullable. deserialize reads the elements
 * either in one sequential pass or in whatever order decodeElementIndex reports, and records which
 * ones arrived in a bitmask passed to the GetPromptResult constructor with the values. serialize
 * delegates field writing to GetPromptResult.writeSelf between beginStructure and endStructure.
 * The messages serializer comes from GetPromptResult.serializers()[0] in both childSerializers and
 * deserialize.
 */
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

public final class GetPromptResultSerializer implements GeneratedSerializer {
    public static final GetPromptResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor is built with this
        // instance as its generated serializer.
        GetPromptResultSerializer commonStringEntry = new GetPromptResultSerializer();
        INSTANCE = commonStringEntry;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetPromptResult", commonStringEntry, 3);
        // Element order fixes the indices used below: 0 messages, 1 description, 2 _meta. The true
        // flag marks an element as optional.
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices. description and _meta are wrapped with
        // getNullable so they accept null.
        return new KSerializer[]{(KSerializer) GetPromptResult.serializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        bf3[] serializers = GetPromptResult.serializers();
        int i = 0;
        boolean z = true;
        List list = null;
        String str = null;
        JsonObject jsonObject = null;
        // In sequential mode all three elements are read by index in order, and the presence mask
        // is set to 7, the bits 1, 2 and 4 together.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            jsonObject = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, null);
            i = 7;
        } else {
            // Otherwise the loop runs until decodeElementIndex returns -1, the library's end
            // marker, and each index ORs its bit into i. For example, input with only messages and
            // _meta yields 1 | 4 = 5.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element is decoded with the earlier one.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        // Any index other than -1, 0, 1 or 2 goes to
                        // SerialErrors.throwUnknownIndex; the null return follows only if that
                        // call returns.
                        SerialErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    jsonObject = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                    i |= 4;
                }
            }
        }
        // endStructure runs after the sequential pass or the loop has finished, closing the
        // structure opened by beginStructure.
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were present; values of absent elements
        // are still null here.
        return new GetPromptResult(i, list, str, jsonObject, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetPromptResult getPromptResult = (GetPromptResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        GetPromptResult.writeSelf(getPromptResult, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
