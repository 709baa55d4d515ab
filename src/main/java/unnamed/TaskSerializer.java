/*
 * Encodes and decodes Task values with kotlinx.serialization. The static block builds one
 * descriptor with seven named elements and marks statusMessage and pollInterval as optional.
 * childSerializers lists one serializer per element in the same index order, and both deserialize
 * and serialize rely on that order. Decoding fills locals plus a bitmask of the elements it saw,
 * then passes both to the Task constructor. Encoding hands the element writes to Task.writeSelf
 * between beginStructure and endStructure.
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

public final class TaskSerializer implements GeneratedSerializer {
    public static final TaskSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskSerializer task$$serializer = new TaskSerializer();
        INSTANCE = task$$serializer;
        // The third constructor argument, 7, is the element count; it must match the addElement
        // calls below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Task", task$$serializer, 7);
        pluginGeneratedSerialDescriptor.addElement("taskId", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("statusMessage", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("lastUpdatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("ttl", false);
        pluginGeneratedSerialDescriptor.addElement("pollInterval", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The status serializer comes from Task's lazily provided serializers at index 1. The
        // others are built-in string and long serializers, with nullable wrappers for
        // statusMessage, ttl and pollInterval.
        ChildSerializer[] childSerializerArrA = Task.lazySerializers();
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializerArrA[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        ChildSerializer[] childSerializerArrA = Task.lazySerializers();
        // When the format decodes sequentially, every element is read once in index order without
        // asking for indices.
        boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        String strDecodeStringElement = null;
        TaskStatus taskStatus;
        String stringElement;
        String stringElement2;
        String stringElement3;
        Long l;
        Long l2;
        int iDecodeElementIndex;
        if (zDecodeSequentially) {
            stringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            taskStatus = (TaskStatus) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) childSerializerArrA[1].getValue(), null);
            strDecodeStringElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            stringElement2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            stringElement3 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            LongSerializer serializer = LongSerializer.INSTANCE;
            l = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializer, null);
            l2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializer, null);
            // All seven elements were read, so the mask has its seven low bits set: 127.
            iDecodeElementIndex = 127;
        } else {
            boolean hasMoreElements = true;
            // The mask starts at 0, and each decoded index i sets bit 1 << i; reading only taskId,
            // status, createdAt, lastUpdatedAt and ttl gives 1+2+8+16+32 = 59.
            iDecodeElementIndex = 0;
            taskStatus = null;
            stringElement = null;
            l2 = null;
            l = null;
            stringElement2 = null;
            stringElement3 = null;
            // Loops until decodeElementIndex reports -1, meaning no more elements; elements may
            // arrive in any order.
            while (hasMoreElements) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (iDecodeElementIndex2) {
                    case -1:
                        hasMoreElements = false;
                        break;
                    case 0:
                        stringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        iDecodeElementIndex |= 1;
                        break;
                    case 1:
                        // The value decoded so far is handed back as the previous value.
                        taskStatus = (TaskStatus) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) childSerializerArrA[1].getValue(), taskStatus);
                        iDecodeElementIndex |= 2;
                        break;
                    case 2:
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, strDecodeStringElement);
                        iDecodeElementIndex |= 4;
                        break;
                    case 3:
                        stringElement2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        iDecodeElementIndex |= 8;
                        break;
                    case 4:
                        stringElement3 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        iDecodeElementIndex |= 16;
                        break;
                    case 5:
                        l = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, l);
                        iDecodeElementIndex |= 32;
                        break;
                    case 6:
                        l2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, l2);
                        iDecodeElementIndex |= 64;
                        break;
                    default:
                        // An index outside 0..6 goes to unknownField with that index, and the
                        // method returns null after that call.
                        SerializationErrors.unknownField(iDecodeElementIndex2);
                        return null;
                }
            }
        }
        // endStructure is called once, after either decoding path.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask passed first records which elements were present; any element that was missing
        // reaches the constructor as null.
        return new Task(iDecodeElementIndex, stringElement, taskStatus, strDecodeStringElement, stringElement2, stringElement3, l, l2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object obj) {
        Task self = (Task) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = enc.beginStructure(pluginGeneratedSerialDescriptor);
        // Task.writeSelf writes the elements; this method only opens and closes the structure
        // around it.
        Task.writeSelf(self, compositeEncoderBeginStructure, pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
