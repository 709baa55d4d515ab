/*
 * Serializes CreateTaskResult with kotlinx.serialization as two elements: a required "task"
 * decoded by TaskSerializer and an optional, nullable "_meta" JsonObject. Deserializing reads both
 * elements in order when the decoder allows sequential decoding. Otherwise it loops over element
 * indices and records each element seen as a bit in a mask. The mask goes to the CreateTaskResult
 * constructor together with the values. Serializing hands the element writes to
 * CreateTaskResult.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CreateTaskResultSerializer implements GeneratedSerializer {
    public static final CreateTaskResultSerializer instance = new CreateTaskResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the addElement calls below, whose order fixes index 0
        // for "task" and index 1 for "_meta".
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CreateTaskResult", instance, 2);
        serialDescriptor.addElement("task", false);
        // The true flag marks "_meta" as optional, so input may leave it out; "task" is registered
        // as required.
        serialDescriptor.addElement("_meta", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must follow the element indices, and the JsonObject serializer is
        // wrapped so that "_meta" may be null.
        final KSerializer KJsonObject$serializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        return new KSerializer[]{TaskSerializer.instance, KJsonObject$serializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CreateTaskResultSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        TaskInfo object;
        JsonObject object2;
        int n;
        // On the sequential path both elements are read, so the mask is 3 (bits 0x1 and 0x2).
        if (compositeDecoder.decodeSequentially()) {
            object = compositeDecoder.decodeSerializableElement(descriptor, 0, TaskSerializer.instance, null);
            object2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, null);
            n = 3;
        }
        else {
            int i = 1;
            int int1 = 0;
            object = null;
            JsonObject object3 = null;
            int nullableSerializableElement = 0;
            while (i != 0) {
                final int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                // An index of -1 means the decoder has no more elements and ends the loop.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            // Any index other than 0 or 1 goes to SerialErrors.throwUnknownIndex,
                            // and no object is built.
                            SerialErrors.throwUnknownIndex(elementIndex);
                            return null;
                        }
                        // The value decoded so far is passed back in, so a repeated "_meta" key is
                        // decoded against it.
                        object3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, object3);
                        nullableSerializableElement |= 0x2;
                    }
                    else {
                        object = compositeDecoder.decodeSerializableElement(descriptor, 0, TaskSerializer.instance, object);
                        int1 |= 0x1;
                    }
                }
                else {
                    i = 0;
                }
            }
            // For example, input with only "task" gives 0x1, and input with both elements gives
            // 0x3.
            n = (nullableSerializableElement | int1);
            object2 = object3;
        }
        // endStructure is called only after every element has been read.
        compositeDecoder.endStructure(descriptor);
        return new CreateTaskResult(n, object, object2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateTaskResultSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CreateTaskResult value = (CreateTaskResult)o;
        final SerialDescriptor descriptor = CreateTaskResultSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // writeSelf writes the fields into the composite encoder opened just above.
        CreateTaskResult.writeSelf(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

}
