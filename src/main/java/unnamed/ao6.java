/*
 * Serializes and deserializes co6 values under the descriptor name
 * io.modelcontextprotocol.kotlin.sdk.types.ToolSchema, which has five elements: $schema,
 * properties, required, $defs and type. The static block creates the single instance a before the
 * descriptor, because the descriptor is built around that instance. deserialize reads the elements
 * into locals, records which ones appeared as bits in a mask and passes both to the co6
 * constructor, while serialize leaves the field writing to co6.b. Both childSerializers and
 * deserialize take the serializer for required from entry 2 of co6.a().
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

public final class ao6 implements GeneratedSerializer {

    public static final ao6 a;
    private static final SerialDescriptor descriptor;

    static {
        final ao6 schemaSerializer = new ao6();
        a = schemaSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ToolSchema", schemaSerializer, 5);
        // The second argument marks each element optional, so any of the five may be missing from
        // the input.
        serialDescriptor.addElement("$schema", true);
        serialDescriptor.addElement("properties", true);
        serialDescriptor.addElement("required", true);
        serialDescriptor.addElement("$defs", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        bf3[] serializers = co6.a();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        JsonObjectSerializer objectSerializer = JsonObjectSerializer.INSTANCE;
        return new KSerializer[]{nullableString, BuiltinSerializersKt.getNullable(objectSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()),
                BuiltinSerializersKt.getNullable(objectSerializer), stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String schema;
        String typeName;
        List required;
        JsonObject properties;
        JsonObject defs;
        int seenFlags;

        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        bf3[] serializers = co6.a();

        // Sequential mode reads the elements in index order without looking up indices, and it
        // sets every bit of the mask: 1 + 2 + 4 + 8 + 16 = 31.
        if (input.decodeSequentially()) {
            schema = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            properties =
                    (JsonObject) input.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, null);
            required = (List) input.decodeNullableSerializableElement(
                    desc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            defs = (JsonObject) input.decodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, null);
            typeName = input.decodeStringElement(desc, 4);
            seenFlags = 31;
        } else {
            schema = null;
            required = null;
            JsonObject decodedProperties = null;
            defs = null;
            String type = null;
            int index = 0;
            int flags = 0;
            boolean isEnabled = true;

            // Here elements may arrive in any order, and decodeElementIndex returns -1 when the
            // structure ends. Each element sets its own bit, so input holding only properties and
            // type gives 2 | 16 = 18.
            while (isEnabled) {
                index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        isEnabled = false;
                        break;
                    }

                    case 0: {
                        // The current value is passed as previousValue, so a repeated key is
                        // decoded with the earlier value at hand.
                        schema = (String) input.decodeNullableSerializableElement(
                                desc, 0, StringSerializer.INSTANCE, schema);
                        flags |= 1;
                        break;
                    }

                    case 1: {
                        decodedProperties = (JsonObject) input.decodeNullableSerializableElement(
                                desc, 1, JsonObjectSerializer.INSTANCE, decodedProperties);
                        flags |= 2;
                        break;
                    }

                    case 2: {
                        required = (List) input.decodeNullableSerializableElement(
                                desc, 2, (DeserializationStrategy) serializers[2].getValue(), required);
                        flags |= 4;
                        break;
                    }

                    case 3: {
                        defs = (JsonObject) input.decodeNullableSerializableElement(
                                desc, 3, JsonObjectSerializer.INSTANCE, defs);
                        flags |= 8;
                        break;
                    }

                    case 4: {
                        // type is read as a non-null string, unlike the other four elements.
                        type = input.decodeStringElement(desc, 4);
                        flags |= 16;
                        break;
                    }

                    default:
                        // An index outside 0 to 4 is passed to b41.d, and deserialize returns null
                        // at once.
                        b41.d(index);
                        return null;
                }
            }

            properties = decodedProperties;
            typeName = type;
            seenFlags = flags;
        }

        // endStructure closes the decoder opened by beginStructure before the result is built.
        input.endStructure(desc);
        // The presence mask comes first so co6 receives which fields were seen; the final argument
        // is null.
        return new co6(seenFlags, schema, properties, required, defs, typeName, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a co6, or the cast fails.
        final co6 self = (co6) value;

        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        // co6.b writes the fields between beginStructure and endStructure, which is the order
        // CompositeEncoder requires.
        co6.b(self, output, desc);
        output.endStructure(desc);
    }
}
