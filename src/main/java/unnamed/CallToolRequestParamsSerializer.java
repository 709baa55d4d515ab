/*
 * Converts CallToolRequestParams to and from a kotlinx.serialization structure of four elements: a
 * required string name and optional arguments, task and _meta. The static block builds one shared
 * descriptor that getDescriptor, serialize and deserialize all use. Decoding reads elements either
 * in fixed order or by reported index, records which ones arrived in a bitmask, and passes that
 * mask first to the CallToolRequestParams constructor. Encoding hands element writing to
 * CallToolRequestParams.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CallToolRequestParamsSerializer implements GeneratedSerializer {

    public static final CallToolRequestParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallToolRequestParamsSerializer callToolRequestParamsSerializer = new CallToolRequestParamsSerializer();
        INSTANCE = callToolRequestParamsSerializer;
        // The descriptor takes the serializer itself as its generated serializer and an element
        // count of 4, which has to match the four addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams", callToolRequestParamsSerializer, 4);
        // Element order fixes the indices 0 to 3 used in deserialize and the mask bits 1, 2, 4 and
        // 8; the boolean marks the element optional, so only name is required.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("arguments", true);
        pluginDescriptor.addElement("task", true);
        pluginDescriptor.addElement("_meta", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Child serializers are listed in descriptor index order, and the three optional elements
        // get nullable wrappers so a null value is accepted.
        KSerializer<?> serializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        KSerializer<?> serializer2 = BuiltinSerializersKt.getNullable(TaskMetadataSerializer.INSTANCE);
        KSerializer<?> serializer3 = BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, serializer, serializer2, serializer3};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name;
        JsonObject arguments;
        TaskMetadata task;
        JsonObject meta;
        int seenMask;
        // In sequential mode the decoder supplies every element in index order without reporting
        // indices, so all four are read and the mask becomes 15 (binary 1111), meaning every
        // element was present.
        if (compositeDecoder.decodeSequentially()) {
            String stringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            JsonObject nullableSerializableElement = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, null);
            TaskMetadata nullableSerializableElement2 = (TaskMetadata) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TaskMetadataSerializer.INSTANCE, null);
            // The _meta element is decoded as a RequestMeta and only its JSON object is kept; a
            // null meta stays null.
            RequestMeta requestMeta = (RequestMeta) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, JsonElementSerializer2.INSTANCE, null);
            JsonObject json = requestMeta != null ? requestMeta.getJson() : null;
            name = stringElement;
            arguments = nullableSerializableElement;
            task = nullableSerializableElement2;
            seenMask = 15;
            meta = json;
        } else {
            RequestMeta of;
            JsonObject json2;
            boolean reading = true;
            int mask = 0;
            JsonObject metaValue = null;
            JsonObject argumentsValue = null;
            String nameValue = null;
            TaskMetadata taskValue = null;
            while (reading) {
                // An index of -1 ends the loop; any index other than 0 to 3 goes to
                // throwUnknownField.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit, so input with only name and _meta yields mask
                    // 1 | 8 = 9, letting the constructor tell absent optional elements from
                    // present ones.
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available.
                    argumentsValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, argumentsValue);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    taskValue = (TaskMetadata) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TaskMetadataSerializer.INSTANCE, taskValue);
                    mask |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The stored JSON is wrapped back into a RequestMeta so it can serve as the
                    // previous value when _meta appears more than once.
                    if (metaValue != null) {
                        of = RequestMeta.of(metaValue);
                    } else {
                        of = null;
                    }
                    RequestMeta requestMeta2 = (RequestMeta) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, JsonElementSerializer2.INSTANCE, of);
                    if (requestMeta2 != null) {
                        json2 = requestMeta2.getJson();
                    } else {
                        json2 = null;
                    }
                    metaValue = json2;
                    mask |= 8;
                }
            }
            seenMask = mask;
            name = nameValue;
            arguments = argumentsValue;
            meta = metaValue;
            task = taskValue;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CallToolRequestParams(seenMask, name, arguments, task, meta, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallToolRequestParams params = (CallToolRequestParams) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // writeSelf receives the same descriptor, so it writes with the element indices that
        // deserialize reads.
        CallToolRequestParams.writeSelf(params, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
