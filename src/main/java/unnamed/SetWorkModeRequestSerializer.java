/*
 * Serializes and deserializes SetWorkModeRequest, whose only element is the string "mode", through
 * the kotlinx.serialization generated-serializer interface. A shared static descriptor describes
 * that single element. deserialize reads it either in one sequential step or by looping over
 * element indices. serialize hands the field writing to SetWorkModeRequest.writeSelf between
 * beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetWorkModeRequestSerializer implements GeneratedSerializer {
    public static final SetWorkModeRequestSerializer INSTANCE = new SetWorkModeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor holds the serial name and one element; addElement with false marks "mode"
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.SetWorkModeRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer per element, in descriptor order: StringSerializer for
        // "mode".
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String mode;
        // Bit 0 of seenMask records that "mode" was read; the sequential path always reads it, so
        // the mask starts at 1.
        int seenMask = 1;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A decoder that promises sequential order skips the index loop, and element 0 is read
        // directly.
        if (compositeDecoder.decodeSequentially()) {
            mode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        } else {
            boolean reading = true;
            // In the indexed path the mask starts at 0 and is set only when index 0 shows up, so
            // an input with no "mode" reaches the constructor with mask 0 and a null mode.
            seenMask = 0;
            mode = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 from decodeElementIndex marks the end of the structure and stops the loop.
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    if (elementIndex != 0) {
                        // Any index other than 0 lies outside the one-element descriptor and is
                        // passed to throwUnknownField.
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    mode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes along with the value, so the constructor can see whether "mode" was
        // actually read.
        return new SetWorkModeRequest(seenMask, mode, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetWorkModeRequest request = (SetWorkModeRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SetWorkModeRequest.writeSelf(request, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
