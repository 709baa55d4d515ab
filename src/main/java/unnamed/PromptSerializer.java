/*
 * Converts Prompt to and from kotlinx.serialization encoders as an object of six elements: name,
 * description, arguments, title, icons and _meta. The element indices fix the order everywhere:
 * the descriptor, childSerializers and the decoder's index switch all agree, and
 * Prompt.childSerializerLazies supplies the list serializers at indices 2 and 4. Decoding builds a
 * bitmask of the elements it saw and passes it with the values to Prompt's constructor, while
 * encoding is left to Prompt.writeSelf.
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

public final class PromptSerializer implements GeneratedSerializer<Prompt> {
    public static final PromptSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PromptSerializer promptSerializer = new PromptSerializer();
        INSTANCE = promptSerializer;
        // The count 6 is the element total, so a new element needs both a larger count and another
        // addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Prompt", promptSerializer, 6);
        // Only name is required (optional flag false); the other five may be absent from the
        // input.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("arguments", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("icons", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        ChildSerializer[] childSerializers = Prompt.childSerializerLazies();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue());
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue());
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        return new KSerializer[]{stringSerializer, nullable, nullable2, nullable3, nullable4, nullable5};
    }

    @Override
    public Prompt deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        List<Object> list;
        JsonObject jsonObject;
        List<Object> list2;
        String str4;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ChildSerializer[] childSerializerArr = Prompt.childSerializerLazies();
        // A decoder that promises sequential order gets each element read once by index, and the
        // mask is set to 63 (binary 111111), marking all six as present.
        if (beginStructure.decodeSequentially()) {
            str4 = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            list = (List<Object>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializerArr[2].getValue(), null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            list2 = (List<Object>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializerArr[4].getValue(), null);
            jsonObject = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, null);
            i = 63;
        } else {
            // Otherwise elements arrive in any order: each decoded index sets bit 1 << index in i,
            // and index -1 ends the loop. Example: input holding only name and title sets 1 | 8,
            // so i is 9.
            boolean z = true;
            i = 0;
            str = null;
            str2 = null;
            list = null;
            list2 = null;
            jsonObject = null;
            str4 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        str4 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        // The current value is handed over as the previous one, so a repeated key
                        // goes through the decoder's handling of an earlier value.
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                        continue;
                    case 2:
                        list = (List<Object>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializerArr[2].getValue(), list);
                        i |= 4;
                        continue;
                    case 3:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                        i |= 8;
                        continue;
                    case 4:
                        list2 = (List<Object>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializerArr[4].getValue(), list2);
                        i |= 16;
                        continue;
                    case 5:
                        jsonObject = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, jsonObject);
                        i |= 32;
                        continue;
                    // Any index outside 0..5 is reported through DecodingErrors.throwUnknownField.
                    default:
                        DecodingErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure closes the object opened by beginStructure before the result is built.
        beginStructure.endStructure(serialDescriptor);
        // The arguments do not follow the variable names: str4 is name, str is description, list
        // is arguments, str2 is title, list2 is icons and jsonObject is _meta.
        return new Prompt(i, str4, str, list, str2, list2, jsonObject, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Prompt value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Prompt.writeSelf(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
