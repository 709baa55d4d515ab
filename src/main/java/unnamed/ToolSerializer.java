/*
 * A kotlinx.serialization serializer for a tool definition with nine elements, where only name and
 * inputSchema are required. The descriptor is built once at class load, and its element order
 * fixes the index used by childSerializers, deserialize and writeSelf. deserialize reads elements
 * either in one fixed sequence or by index as they appear, records which were read in a bit mask,
 * and passes that mask with the values to the ToolDefinition constructor. serialize opens a
 * structure, delegates the element writes to ToolDefinition.writeSelf, then closes it.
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

public final class ToolSerializer implements GeneratedSerializer {
    public static final ToolSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer itself.
        ToolSerializer serializer = new ToolSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.Tool",
                serializer,
                9
        );
        // The second argument marks an element as optional. false here and for inputSchema makes
        // these two required, and the other seven are optional.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("inputSchema", false);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("outputSchema", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("annotations", true);
        serialDescriptor.addElement("icons", true);
        serialDescriptor.addElement("execution", true);
        serialDescriptor.addElement("_meta", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ChildSerializer[] children = ToolDefinition.lazyChildSerializers();
        KSerializer serializer = StringSerializer.INSTANCE;
        KSerializer schemaSerializer = ToolSchemaSerializer.INSTANCE;

        // The array order must match the descriptor indices 0 to 8. Optional elements are wrapped
        // as nullable, and outputSchema reuses the inputSchema serializer.
        return new KSerializer[]{
                serializer,
                schemaSerializer,
                BuiltinSerializersKt.getNullable(serializer),
                BuiltinSerializersKt.getNullable(schemaSerializer),
                BuiltinSerializersKt.getNullable(serializer),
                BuiltinSerializersKt.getNullable(ToolAnnotationsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) children[6].getValue()),
                BuiltinSerializersKt.getNullable(ToolExecutionSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToolSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Each set bit marks an element that was read from the input.
        int mask = 0;
        String name = null;
        ToolInputSchema inputSchema = null;
        ToolInputSchema outputSchema = null;
        String title = null;
        ToolExecution execution = null;
        JsonObject meta = null;
        ToolAnnotations annotations = null;
        List icons = null;
        String description = null;
        ChildSerializer[] children = ToolDefinition.lazyChildSerializers();

        // Sequential decoding reads every element once in index order. The mask is then 511, the
        // nine low bits all set.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(descriptor, 0);
            inputSchema = input.decodeSerializableElement(descriptor, 1, ToolSchemaSerializer.INSTANCE, null);
            description = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            outputSchema = input.decodeNullableSerializableElement(descriptor, 3, ToolSchemaSerializer.INSTANCE, null);
            title = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            annotations = input.decodeNullableSerializableElement(descriptor, 5, ToolAnnotationsSerializer.INSTANCE, null);
            icons = input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) children[6].getValue(), null);
            execution = input.decodeNullableSerializableElement(descriptor, 7, ToolExecutionSerializer.INSTANCE, null);
            meta = input.decodeNullableSerializableElement(descriptor, 8, JsonObjectSerializer.INSTANCE, null);
            mask = 511;
        } else {
            boolean readNext = true;
            while (readNext) {
                // An index of -1 ends the loop. Each element read sets bit 1 << index; for
                // example, title at index 4 sets 16.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readNext = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed back as the previous value, so the
                        // decoder receives it when an element appears again.
                        inputSchema = input.decodeSerializableElement(descriptor, 1, ToolSchemaSerializer.INSTANCE, inputSchema);
                        mask |= 2;
                        break;
                    case 2:
                        description = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                        mask |= 4;
                        break;
                    case 3:
                        outputSchema = input.decodeNullableSerializableElement(descriptor, 3, ToolSchemaSerializer.INSTANCE, outputSchema);
                        mask |= 8;
                        break;
                    case 4:
                        title = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
                        mask |= 16;
                        break;
                    case 5:
                        annotations = input.decodeNullableSerializableElement(descriptor, 5, ToolAnnotationsSerializer.INSTANCE, annotations);
                        mask |= 32;
                        break;
                    case 6:
                        icons = input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) children[6].getValue(), icons);
                        mask |= 64;
                        break;
                    case 7:
                        execution = input.decodeNullableSerializableElement(descriptor, 7, ToolExecutionSerializer.INSTANCE, execution);
                        mask |= 128;
                        break;
                    case 8:
                        meta = input.decodeNullableSerializableElement(descriptor, 8, JsonObjectSerializer.INSTANCE, meta);
                        mask |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 is reported through throwUnknownIndex.
                        SerialErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        // endStructure runs after every element is consumed on both decoding paths.
        input.endStructure(descriptor);
        // The mask lets the constructor tell absent elements from those read as null. Input with
        // only name and inputSchema gives mask 3; the trailing argument is null.
        return new ToolDefinition(mask, name, inputSchema, description, outputSchema, title, annotations, icons, execution, meta, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ToolDefinition tool = (ToolDefinition) value;
        SerialDescriptor descriptor = ToolSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf writes the elements between beginStructure and endStructure, so both calls
        // must stay around it.
        ToolDefinition.writeSelf(tool, output, descriptor);
        output.endStructure(descriptor);
    }
}
