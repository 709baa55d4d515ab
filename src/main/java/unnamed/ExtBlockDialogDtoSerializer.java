/*
 * kotlinx.serialization serializer for ExtBlockDialogDto, with five optional elements: three
 * booleans and two lists. The list serializers come from the DTO's child-serializer table, read
 * with getValue(). Decoding fills local variables plus a bitmask of elements read, then hands both
 * to the DTO constructor. Encoding delegates the element writes to ExtBlockDialogDto.write between
 * beginStructure and endStructure.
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

public final class ExtBlockDialogDtoSerializer implements GeneratedSerializer {
    public static final ExtBlockDialogDtoSerializer INSTANCE = new ExtBlockDialogDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names fix the wire format, and the indices 0–4 here are the
        // ones used throughout the class. Every element is declared optional, so inputs may omit
        // any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.ExtBlockDialogDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("keywordMatchEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("keywords", true);
        pluginGeneratedSerialDescriptor.addElement("idMatchEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("viewIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        bf3[] childSerializers = ExtBlockDialogDto.getChildSerializers();
        // The order must match the descriptor indices: entries 2 and 4 come from the DTO's table
        // and the rest are boolean serializers.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), BooleanSerializer.INSTANCE, (KSerializer) childSerializers[4].getValue()};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        int mask;
        boolean enabled;
        boolean keywordMatchEnabled;
        List keywords;
        List viewIds;
        boolean idMatchEnabled;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        bf3[] childSerializers = ExtBlockDialogDto.getChildSerializers();
        // In sequential mode all five elements are read in index order and the mask is set to 31
        // (bits 0–4), as if every element were present.
        if (compositeDecoder.decodeSequentially()) {
            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            keywordMatchEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            keywords = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            idMatchEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            viewIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
            mask = 31;
        } else {
            List readKeywords = null;
            List readViewIds = null;
            boolean readIdMatchEnabled = false;
            enabled = false;
            // Bit n is set when element n is read; for example, input holding only enabled and
            // viewIds gives 1 | 16 = 17.
            int seenMask = 0;
            boolean reading = true;
            boolean readKeywordMatchEnabled = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker and stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    readKeywordMatchEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The previously read value is passed in, so a repeated key is decoded with
                    // the earlier list as its old value.
                    readKeywords = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), readKeywords);
                    seenMask |= 4;
                } else if (index == 3) {
                    readIdMatchEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than 0–4 goes to b41.d; the null return runs only if
                        // that call returns normally.
                        b41.d(index);
                        return null;
                    }
                    readViewIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), readViewIds);
                    seenMask |= 16;
                }
            }
            mask = seenMask;
            keywordMatchEnabled = readKeywordMatchEnabled;
            keywords = readKeywords;
            idMatchEnabled = readIdMatchEnabled;
            viewIds = readViewIds;
        }
        // endStructure must follow all element reads so the decoder can finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor tell absent elements apart from ones read as false or
        // null; the last argument is always null.
        return new ExtBlockDialogDto(mask, enabled, keywordMatchEnabled, keywords, idMatchEnabled, viewIds, null);
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ExtBlockDialogDto dto = (ExtBlockDialogDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ExtBlockDialogDto.write(dto, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
