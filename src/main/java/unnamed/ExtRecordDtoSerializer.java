/*
 * Converts ExtRecordDto to and from a kotlinx.serialization structure of five indexed elements:
 * enabled, cacheSizeMb, includeStack, includeBase64 and includeHex. The static descriptor fixes
 * the index order, and childSerializers, both decoding paths and ExtRecordDto.write$Self must all
 * follow it. Decoding collects the five values plus a bit mask of the elements actually read and
 * passes both to the ExtRecordDto constructor. Encoding opens a structure, lets
 * ExtRecordDto.write$Self emit the elements and then closes it.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExtRecordDtoSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block: static initializers run in text order, and the
     * descriptor constructor receives INSTANCE.
     */
    public static final ExtRecordDtoSerializer INSTANCE = new ExtRecordDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.ExtRecordDto",
                INSTANCE, 5);
        // The true argument marks each element optional, so input may omit any of them. An omitted
        // element keeps the default set in deserialize and leaves its mask bit clear.
        serialDescriptor.addElement("enabled", true);
        serialDescriptor.addElement("cacheSizeMb", true);
        serialDescriptor.addElement("includeStack", true);
        serialDescriptor.addElement("includeBase64", true);
        serialDescriptor.addElement("includeHex", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in descriptor index order, so index 1 is the only Int element and
        // the other four are Boolean.
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean enabled;
        int cacheSizeMb;
        boolean includeStack;
        boolean includeBase64;
        boolean includeHex;
        // bit mask of the elements that were present in the input
        int presentMask;
        // In sequential mode the decoder supplies every element in index order, so all five bits
        // are set: 31 is 0b11111.
        if (compositeDecoder.decodeSequentially()) {
            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            cacheSizeMb = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            includeStack = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            includeBase64 = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            includeHex = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            presentMask = 31;
        } else {
            // Otherwise elements may arrive in any order or be missing. The loop runs until
            // decodeElementIndex returns -1, and each element read sets its own bit.
            boolean reading = true;
            enabled = false;
            cacheSizeMb = 0;
            includeStack = false;
            includeBase64 = false;
            includeHex = false;
            presentMask = 0;
            while (reading) {
                // Example: input holding only cacheSizeMb and includeHex sets bits 2 and 0x10,
                // giving a mask of 18. The other three fields stay false.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index other than -1 and 0 to 4 is passed to
                                    // SerialErrors.throwUnknownIndex.
                                    SerialErrors.throwUnknownIndex(index);
                                    return null;
                                }
                                includeHex = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                                presentMask |= 0x10;
                                continue;
                            }
                            includeBase64 = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            presentMask |= 8;
                            continue;
                        }
                        includeStack = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        presentMask |= 4;
                        continue;
                    }
                    cacheSizeMb = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    presentMask |= 2;
                    continue;
                }
                enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                presentMask |= 1;
            }
        }
        // Runs only after every element has been read, on both paths, so the decoder closes the
        // structure it opened.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes in as the first constructor argument, ahead of the five values in index
        // order.
        return new ExtRecordDto(presentMask, enabled, cacheSizeMb, includeStack, includeBase64, includeHex, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ExtRecordDto extRecordDto = (ExtRecordDto) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element writes happen only between beginStructure and endStructure, so this call has
        // to stay between them.
        ExtRecordDto.write$Self(extRecordDto, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
