package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes WebWorkModeSnapshotDto as a two-element structure: the string current at index 0 and
 * the map states at index 1. The states serializer comes from the DTO's child serializer table.
 * The static initializer builds the singleton and its descriptor. serialize hands the element
 * writing to WebWorkModeSnapshotDto.writeSelf. deserialize reads either sequentially or by element
 * index, and passes a bit mask of the elements it saw to the DTO constructor.
 */
public final class WebWorkModeSnapshotDtoSerializer implements GeneratedSerializer {
    public static final WebWorkModeSnapshotDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 1 of the DTO's table supplies the states serializer, while current always uses
        // StringSerializer directly.
        ChildSerializer[] ds = WebWorkModeSnapshotDto.getChildSerializers();
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ds[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WebWorkModeSnapshotDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        ChildSerializer[] ds = WebWorkModeSnapshotDto.getChildSerializers();
        String current = null;
        Object states = null;
        int seenIntFlags = 0;

        // In sequential mode both elements are read in descriptor order and the mask is set to 3,
        // meaning both bits are present.
        if (compositeDecoder.decodeSequentially()) {
            current = compositeDecoder.decodeStringElement(descriptor, 0);

            states = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    (DeserializationStrategy) ds[1].getValue(),
                    null
            );
            seenIntFlags = 3;
        } else {
            boolean decoding = true;
            while (decoding) {
                // Otherwise elements may arrive in any order and -1 ends the structure. current
                // sets bit 1 and states sets bit 2, so input holding only states gives a mask of
                // 2.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        current = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenIntFlags |= 1;
                        break;
                    case 1:
                        states = compositeDecoder.decodeSerializableElement(
                                descriptor,
                                1,
                                (DeserializationStrategy) ds[1].getValue(),
                                states
                        );
                        seenIntFlags |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 is handed to throwUnknownIndex.
                        SerializationFailures.throwUnknownIndex(elementIndex);
                        return (Object) null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // An element that never arrived stays null with its bit clear, and the mask goes to the
        // constructor alongside the values.
        return new WebWorkModeSnapshotDto(seenIntFlags, current, (Map) states, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebWorkModeSnapshotDto dto = (WebWorkModeSnapshotDto) value;
        SerialDescriptor descriptor = WebWorkModeSnapshotDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        WebWorkModeSnapshotDto.writeSelf(dto, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        WebWorkModeSnapshotDtoSerializer serializer = new WebWorkModeSnapshotDtoSerializer();
        INSTANCE = serializer;
        // The descriptor declares two elements, and both are added with optional set to false, so
        // both are required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.WebWorkModeSnapshotDto", serializer, 2);
        generatedDescriptor.addElement("current", false);
        generatedDescriptor.addElement("states", false);
        descriptor = generatedDescriptor;
    }
}
