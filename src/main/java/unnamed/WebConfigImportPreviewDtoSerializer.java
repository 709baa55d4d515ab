/*
 * kotlinx.serialization serializer for a three-field import preview: a string format, a list of
 * items and a boolean flag. Decoding reads either sequentially or by element index, and sets one
 * bit per field seen in a mask that goes to the DTO constructor. Encoding leaves field writing to
 * the DTO's writeSelf. The singleton and descriptor are built once in the static block, and the
 * list serializer comes from the DTO's lazy child serializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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

public final class WebConfigImportPreviewDtoSerializer implements GeneratedSerializer {
    public static final WebConfigImportPreviewDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Only element 1 needs a lazily built serializer; the string and boolean use built-in
        // ones. The order must match descriptor indexes 0 to 2.
        LazyValue[] childSerializers = WebConfigImportPreviewDto.getChildSerializers();
        KSerializer element = (KSerializer) childSerializers[1].getValue();
        return new KSerializer[]{StringSerializer.INSTANCE, element, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        LazyValue[] childSerializers = WebConfigImportPreviewDto.getChildSerializers();
        int seen = 0;
        String format = null;
        List items = null;
        boolean hasMultipleConfigs = false;
        // In sequential mode the format gives every element in order, so each field is read once
        // and the mask is 7 (1, 2 and 4 together).
        if (composite.decodeSequentially()) {
            format = composite.decodeStringElement(serialDesc, 0);
            items = (List) composite.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            hasMultipleConfigs = composite.decodeBooleanElement(serialDesc, 2);
            seen = 7;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 means no elements remain; in this mode indexes may come in any order, and
                // some may not come at all.
                int index = composite.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        format = composite.decodeStringElement(serialDesc, 0);
                        // Each bit marks one field, e.g. a payload with only format and items ends
                        // with mask 3.
                        seen |= 1;
                    } else if (index == 1) {
                        // Any list decoded earlier is passed as the previous value.
                        items = (List) composite.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), items);
                        seen |= 2;
                    } else if (index == 2) {
                        hasMultipleConfigs = composite.decodeBooleanElement(serialDesc, 2);
                        seen |= 4;
                    } else {
                        // Indexes outside 0 to 2 go to unknownIndex, and no DTO is built.
                        SerialErrors.unknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure runs in both modes, before the DTO is built.
        composite.endStructure(serialDesc);
        // The mask goes first, then the three values; the last parameter gets null.
        return new WebConfigImportPreviewDto(seen, format, items, hasMultipleConfigs, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WebConfigImportPreviewDto dto = (WebConfigImportPreviewDto) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // writeSelf writes the fields between beginStructure and endStructure.
        WebConfigImportPreviewDto.writeSelf(dto, composite, serialDesc);
        composite.endStructure(serialDesc);
    }

    static {
        WebConfigImportPreviewDtoSerializer serializer = new WebConfigImportPreviewDtoSerializer();
        INSTANCE = serializer;
        // The descriptor has three elements, added in the same index order the decoder uses.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.WebConfigImportPreviewDto", serializer, 3);
        // All three elements are added with optional set to false, so each is marked as required.
        serialDescriptor.addElement("format", false);
        serialDescriptor.addElement("items", false);
        serialDescriptor.addElement("hasMultipleConfigsForPackage", false);
        descriptor = serialDescriptor;
    }
}
