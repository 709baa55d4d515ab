/*
 * kotlinx.serialization serializer for WebWorkModeStateDto with two required elements: a boolean
 * "available" at index 0 and a string "statusKey" at index 1. deserialize reads them either in
 * fixed order or by index and builds the DTO with a bit mask of the elements that arrived.
 * serialize leaves the element writes to WebWorkModeStateDto.write inside an open structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WebWorkModeStateSerializer implements GeneratedSerializer {
    public static final WebWorkModeStateSerializer INSTANCE = new WebWorkModeStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.WebWorkModeStateDto", INSTANCE, 2);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("available", false);
        pluginGeneratedSerialDescriptor.addElement("statusKey", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices: boolean for 0, string for 1.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        String str;
        boolean booleanValue;
        Decoder input = decoder;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = input.beginStructure(descriptor);
        // When the decoder promises sequential order, both elements are read directly by index and
        // the mask is 3, meaning both bits are set.
        if (beginStructure.decodeSequentially()) {
            boolean available = beginStructure.decodeBooleanElement(descriptor, 0);
            booleanValue = available;
            str = beginStructure.decodeStringElement(descriptor, 1);
            i = 3;
        } else {
            boolean reading = true;
            boolean decodedAvailable = false;
            String decodedStatusKey = null;
            // bit set of the elements that were read
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Index -1 ends the loop; indices 0 and 1 set bits 1 and 2, so input with only
                // statusKey leaves mask 2 and available false.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        decodedAvailable = beginStructure.decodeBooleanElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        decodedStatusKey = beginStructure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    default:
                        // Any other index is reported through SerialErrors.unknownField, and null
                        // is returned if that call comes back normally.
                        SerialErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
            booleanValue = decodedAvailable;
            str = decodedStatusKey;
            i = mask;
        }
        // The structure is closed only after every element has been read and before the DTO is
        // built.
        beginStructure.endStructure(descriptor);
        // The mask is the first constructor argument, followed by the decoded values and a
        // trailing null.
        return new WebWorkModeStateDto(i, booleanValue, str, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WebWorkModeStateDto webWorkModeStateDto = (WebWorkModeStateDto) value;
        Encoder output = encoder;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = output.beginStructure(descriptor);
        WebWorkModeStateDto.write(webWorkModeStateDto, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
