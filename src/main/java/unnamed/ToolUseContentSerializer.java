/*
 * Serializer for ToolUseContent that describes it as five named elements: id, name, input, _meta
 * and type, with only _meta and type marked optional. Decoding reads the elements either in order
 * or by index, records which ones arrived in a bit mask and passes that mask to the ToolUseContent
 * constructor. Encoding leaves all field writing to ToolUseContent.writeSelf, between
 * beginStructure and endStructure. One shared INSTANCE is created in the static block.
 */
package unnamed;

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

public final class ToolUseContentSerializer implements GeneratedSerializer {
    public static final ToolUseContentSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance has to exist before the descriptor, because the descriptor constructor
        // receives it.
        ToolUseContentSerializer tuc = new ToolUseContentSerializer();
        INSTANCE = tuc;
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ToolUseContent", tuc, 5);
        pgsd.addElement("id", false);
        pgsd.addElement("name", false);
        pgsd.addElement("input", false);
        pgsd.addElement("_meta", true);
        pgsd.addElement("type", true);
        descriptor = pgsd;
    }

    @Override
    public KSerializer[] childSerializers() {
        ChildSerializer[] cto = ToolUseContent.getChildSerializerLazies();
        // The order matches descriptor indexes 0 to 4. _meta is wrapped as nullable, and the
        // serializer for type comes from the lazy array at index 4.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), (KSerializer) cto[4].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToolUseContentSerializer.descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor);
        ChildSerializer[] cto = ToolUseContent.getChildSerializerLazies();
        ContentKind type;
        String id;
        JsonObject meta;
        JsonObject input;
        int mask;
        String name;
        // In sequential mode all five elements are read in order, and the mask is set to 31,
        // meaning every bit is present.
        if (d.decodeSequentially()) {
            id = d.decodeStringElement(descriptor, 0);
            name = d.decodeStringElement(descriptor, 1);
            JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
            input = d.decodeSerializableElement(descriptor, 2, serializer, null);
            meta = d.decodeNullableSerializableElement(descriptor, 3, serializer, null);
            type = (ContentKind) d.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) cto[4].getValue(), null);
            mask = 31;
        } else {
            boolean reading = true;
            mask = 0;
            type = null;
            id = null;
            meta = null;
            input = null;
            name = null;
            while (reading) {
                // Each index read sets one bit: id 1, name 2, input 4, _meta 8, type 16. For
                // example, input carrying only id, name and input ends with mask 7.
                int index = d.decodeElementIndex(descriptor);
                // An index of -1 ends the loop; any field never seen stays null and its bit stays
                // clear.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = d.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = d.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The value read so far is passed as the previous value in case the element
                    // appears more than once.
                    input = d.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, input);
                    mask |= 4;
                } else if (index == 3) {
                    meta = d.decodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, meta);
                    mask |= 8;
                } else if (index == 4) {
                    type = (ContentKind) d.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) cto[4].getValue(), type);
                    mask |= 0x10;
                } else {
                    // An unknown index goes to SerializationErrors.unknownField, and decoding
                    // returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        // endStructure is reached on both normal paths, after all elements have been consumed.
        d.endStructure(descriptor);
        // The mask tells the constructor which fields were present, and the last argument is
        // passed as null.
        return new ToolUseContent(mask, id, name, input, meta, type, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ToolUseContent content = (ToolUseContent) obj;
        SerialDescriptor descriptor = ToolUseContentSerializer.descriptor;
        CompositeEncoder d = encoder.beginStructure(descriptor);
        // All field writing is left to writeSelf; this method only opens and closes the structure.
        ToolUseContent.writeSelf(content, d, descriptor);
        d.endStructure(descriptor);
    }
}
