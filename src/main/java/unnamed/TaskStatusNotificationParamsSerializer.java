/*
 * Converts `TaskStatusNotificationParams` to and from structured formats using
 * kotlinx.serialization. A static descriptor defines eight elements in a fixed index order.
 * `deserialize` fills local variables for each element and builds an 8-bit mask of the elements it
 * saw. It then passes the values and the mask to the class constructor. `serialize` opens a
 * structure and lets the class write its own fields. `childSerializers` returns one serializer per
 * index, in the same order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class TaskStatusNotificationParamsSerializer implements GeneratedSerializer {
    public static final TaskStatusNotificationParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskStatusNotificationParamsSerializer serializer = new TaskStatusNotificationParamsSerializer();
        INSTANCE = serializer;
        // The element count of 8 must equal the number of `addElement` calls below, because
        // indices 0 to 7 are assigned in call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TaskStatusNotificationParams", serializer, 8);

        // The elements added with false (taskId, status, createdAt, lastUpdatedAt and ttl) are
        // required.
        pluginGeneratedSerialDescriptor.addElement("taskId", false);

        pluginGeneratedSerialDescriptor.addElement("status", false);

        // statusMessage is optional and may also be null, so it is decoded as a nullable string.
        pluginGeneratedSerialDescriptor.addElement("statusMessage", true);

        pluginGeneratedSerialDescriptor.addElement("createdAt", false);

        pluginGeneratedSerialDescriptor.addElement("lastUpdatedAt", false);

        // ttl is required but nullable: the key must be present, while its value may be null.
        pluginGeneratedSerialDescriptor.addElement("ttl", false);

        pluginGeneratedSerialDescriptor.addElement("pollInterval", true);

        // The optional `_meta` element holds an arbitrary JSON object.
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The entry at index 1 supplies the `TaskStatus` serializer; its `getValue` is called each
        // time status is decoded.
        ChildSerializer[] childSerializers = TaskStatusNotificationParams.getChildSerializers();

        Long ttl = null;
        int i;
        TaskStatus status;
        String taskId;
        JsonObject meta;
        Long pollInterval;
        String statusMessage;
        String createdAt;
        String lastUpdatedAt;

        // In sequential mode all eight elements arrive in descriptor order, so each is read once
        // without consulting indices.
        if (compositeDecoder.decodeSequentially()) {
            taskId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            status = (TaskStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            statusMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            lastUpdatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            ttl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, null);
            pollInterval = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, null);
            meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, null);

            // 255 sets all eight mask bits, marking every element as present.
            i = 255;
        } else {
            boolean reading = true;
            // Every field starts as null with a mask of 0, so absent optional fields reach the
            // constructor as null with their bit clear.
            i = 0;
            status = null;
            statusMessage = null;
            taskId = null;
            meta = null;
            pollInterval = null;
            createdAt = null;
            lastUpdatedAt = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case sets the bit for its index (1 << index). A repeated key overwrites the
                // earlier value and passes the old value as the previous one.
                switch (index) {
                    // -1 means the decoder has no more elements, and the loop stops.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        taskId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        status = (TaskStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), status);
                        i |= 2;
                        continue;
                    case 2:
                        statusMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, statusMessage);
                        i |= 4;
                        continue;
                    case 3:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        lastUpdatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        ttl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, ttl);
                        i |= 32;
                        continue;
                    case 6:
                        pollInterval = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, pollInterval);
                        i |= 64;
                        continue;
                    case 7:
                        meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, meta);
                        i |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 is reported as an unknown field. If the call
                        // returns, the method returns null without finishing the structure.
                        SerialErrors.unknownField(index);
                        return null;
                }
            }
        }

        // The structure is closed only after all elements have been read, on both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);

        // The mask tells the constructor which fields were present. For example, input with only
        // the five required keys gives 1+2+8+16+32 = 59, leaving bits 4, 64 and 128 clear for
        // statusMessage, pollInterval and `_meta`.
        return new TaskStatusNotificationParams(
                i,
                taskId,
                status,
                statusMessage,
                createdAt,
                lastUpdatedAt,
                ttl,
                pollInterval,
                meta,
                null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaskStatusNotificationParams taskStatusNotificationParams = (TaskStatusNotificationParams) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Writing is delegated to the class, which decides how each element is written.
        TaskStatusNotificationParams.writeSelf(
                taskStatusNotificationParams,
                compositeEncoder,
                serialDescriptor
        );

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same cached child serializer array is used here and in `deserialize`, so the status
        // serializer stays consistent between them.
        ChildSerializer[] childSerializers = TaskStatusNotificationParams.getChildSerializers();

        // Nullable wrappers match the fields decoded with `decodeNullableSerializableElement`
        // (indices 2, 5, 6 and 7); the other entries are plain serializers.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) childSerializers[1].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)
        };
    }
}
