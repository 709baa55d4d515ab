/*
 * kotlinx.serialization serializer for a Progress record with a required double progress, an
 * optional nullable double total and an optional nullable string message. The single INSTANCE owns
 * one descriptor whose element order, 0 progress, 1 total, 2 message, fixes the indexes used by
 * childSerializers, deserialize and the mask of seen fields. Decoding reads elements as the
 * decoder presents them and passes the values plus that mask to Progress; encoding writes the
 * fields through Progress.writeSelf inside one structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProgressSerializer implements GeneratedSerializer {
    public static final ProgressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProgressSerializer progressSerializer = new ProgressSerializer();
        INSTANCE = progressSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Progress", progressSerializer, 3);
        // The boolean marks the element optional: progress must appear, while total and message
        // may be omitted.
        pluginGeneratedSerialDescriptor.addElement("progress", false);
        pluginGeneratedSerialDescriptor.addElement("total", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Order must match the descriptor's element indexes; total and message are wrapped to
        // accept null.
        return new KSerializer[]{doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Double d = null;
        String str = null;
        int i = 0;
        boolean z = true;
        // Starting values for fields the input leaves out: progress 0.0, total and message null.
        double d2 = 0.0d;
        // Sequential decoders supply every element in index order, so all three are read directly
        // and the mask is set to 7, all bits.
        if (beginStructure.decodeSequentially()) {
            d2 = beginStructure.decodeDoubleElement(serialDescriptor, 0);
            d = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, null);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            i = 7;
        } else {
            while (z) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; each field read sets its
                // bit, so input with only progress and message gives mask 1 | 4 = 5 and total
                // stays null.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    d2 = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value is passed as the previous one in case the element repeats.
                    d = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, d);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0 to 2 is reported through SerialErrors, and the method
                    // returns null.
                    SerialErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Progress(i, d2, d, str, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Progress progress = (Progress) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Progress.writeSelf(progress, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
