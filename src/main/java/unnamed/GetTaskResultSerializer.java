/*
 * Reads and writes GetTaskResult with kotlinx.serialization as an eight-element structure. The
 * static descriptor fixes element names, order and optionality, and childSerializers, deserialize
 * and serialize all address elements by the same indices 0 to 7. deserialize either reads every
 * element in order or loops over whatever indices the decoder reports, recording each seen index
 * as a bit in a mask handed to the GetTaskResult constructor; serialize hands the open structure
 * to GetTaskResult.writeSelf.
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

public final class GetTaskResultSerializer implements GeneratedSerializer {
    /**
     * The descriptor below is built with this instance as its serializer.
     */
    public static final GetTaskResultSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GetTaskResultSerializer serializer = new GetTaskResultSerializer();
        instance = serializer;
        // Eight elements; the indices given by the addElement calls below must stay in step with
        // childSerializers and both decode paths.
        PluginGeneratedSerialDescriptor descriptor1 =
                new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetTaskResult", serializer, 8);
        descriptor1.addElement("taskId", false);
        descriptor1.addElement("status", false);
        // A true second argument marks the element optional: statusMessage, pollInterval and _meta
        // may be absent, the other five are required.
        descriptor1.addElement("statusMessage", true);
        descriptor1.addElement("createdAt", false);
        descriptor1.addElement("lastUpdatedAt", false);
        descriptor1.addElement("ttl", false);
        descriptor1.addElement("pollInterval", true);
        descriptor1.addElement("_meta", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Status uses the lazily held child serializer in slot 1; the other slots are built
        // directly here.
        ChildSerializer[] lazySerializers = GetTaskResult.lazyChildSerializers();
        Object[] os = new KSerializer[8];
        StringSerializer serializer = StringSerializer.INSTANCE;
        os[0] = serializer;
        os[1] = lazySerializers[1].getValue();
        os[2] = BuiltinSerializersKt.getNullable(serializer);
        os[3] = serializer;
        os[4] = serializer;
        LongSerializer serializer1 = LongSerializer.INSTANCE;
        // ttl and pollInterval are both nullable longs, but only pollInterval is optional in the
        // descriptor, so ttl may be null yet must be present.
        os[5] = BuiltinSerializersKt.getNullable(serializer1);
        os[6] = BuiltinSerializersKt.getNullable(serializer1);
        os[7] = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        return (KSerializer[]) os;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String taskId;
        TaskStatus status;
        String statusMessage;
        String createdAt;
        String lastUpdatedAt;
        Long ttl = null;
        Long pollInterval;
        JsonObject meta;
        int bitMask;
        boolean more;
        int index;
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
        ChildSerializer[] lazySerializers = GetTaskResult.lazyChildSerializers();
        // Sequential decoding reads all eight elements in descriptor order without asking for
        // indices.
        if (decoder1.decodeSequentially()) {
            taskId = decoder1.decodeStringElement(descriptor1, 0);
            status = (TaskStatus) decoder1.decodeSerializableElement(descriptor1, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            statusMessage = decoder1.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, null);
            createdAt = decoder1.decodeStringElement(descriptor1, 3);
            lastUpdatedAt = decoder1.decodeStringElement(descriptor1, 4);
            ttl = decoder1.decodeNullableSerializableElement(descriptor1, 5, LongSerializer.INSTANCE, null);
            pollInterval = decoder1.decodeNullableSerializableElement(descriptor1, 6, LongSerializer.INSTANCE, null);
            meta = decoder1.decodeNullableSerializableElement(descriptor1, 7, JsonObjectSerializer.INSTANCE, null);
            // All eight bits, 0x1 through 0x80, are set since every element was read.
            bitMask = 0xFF;
        } else {
            // Start from null so elements the input omits stay null.
            meta = null;
            pollInterval = null;
            status = null;
            statusMessage = null;
            taskId = null;
            createdAt = null;
            lastUpdatedAt = null;
            bitMask = 0;
            more = true;
            while (more) {
                // The decoder reports element indices in input order; -1 means the structure is
                // finished.
                index = decoder1.decodeElementIndex(descriptor1);
                switch (index) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        taskId = decoder1.decodeStringElement(descriptor1, 0);
                        // Each element sets its own bit, 1 shifted by its index. Example: input
                        // with only taskId, status and createdAt ends with mask 0x1 | 0x2 | 0x8 =
                        // 0xB.
                        bitMask |= 0x1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated key
                        // decodes against what was read before.
                        status = (TaskStatus) decoder1.decodeSerializableElement(descriptor1, 1, (DeserializationStrategy) lazySerializers[1].getValue(), status);
                        bitMask |= 0x2;
                        break;
                    case 2:
                        statusMessage = decoder1.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, statusMessage);
                        bitMask |= 0x4;
                        break;
                    case 3:
                        createdAt = decoder1.decodeStringElement(descriptor1, 3);
                        bitMask |= 0x8;
                        break;
                    case 4:
                        lastUpdatedAt = decoder1.decodeStringElement(descriptor1, 4);
                        bitMask |= 0x10;
                        break;
                    case 5:
                        ttl = decoder1.decodeNullableSerializableElement(descriptor1, 5, LongSerializer.INSTANCE, ttl);
                        bitMask |= 0x20;
                        break;
                    case 6:
                        pollInterval = decoder1.decodeNullableSerializableElement(descriptor1, 6, LongSerializer.INSTANCE, pollInterval);
                        bitMask |= 0x40;
                        break;
                    case 7:
                        meta = decoder1.decodeNullableSerializableElement(descriptor1, 7, JsonObjectSerializer.INSTANCE, meta);
                        bitMask |= 0x80;
                        break;
                    default:
                        // An index outside 0 to 7 goes to DecodingChecks.unknownIndex, and null is
                        // returned without ending the structure.
                        DecodingChecks.unknownIndex(index);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure once every element has been
        // read.
        decoder1.endStructure(descriptor1);
        // Arguments follow descriptor order after the mask; the trailing null fills the
        // constructor's last parameter.
        return new GetTaskResult(bitMask, taskId, status, statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval, meta, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GetTaskResult value = (GetTaskResult) o;
        SerialDescriptor descriptor1 = descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
        // Element writing is delegated to GetTaskResult.writeSelf between beginStructure and
        // endStructure.
        GetTaskResult.writeSelf(value, encoder1, descriptor1);
        encoder1.endStructure(descriptor1);
    }
}
