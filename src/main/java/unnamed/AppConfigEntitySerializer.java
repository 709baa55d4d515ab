/*
 * Encodes and decodes a six-field app configuration record through kotlinx.serialization. A single
 * shared instance builds the class descriptor once, in the static block. childSerializers supplies
 * one element serializer per descriptor slot, in slot order. deserialize reads the fields either
 * in sequence or by index, records which ones it saw in a bitmask and passes that mask to the
 * AppConfig constructor. serialize brackets AppConfig.writeSelf between beginStructure and
 * endStructure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppConfigEntitySerializer implements GeneratedSerializer {
    /**
     * The shared instance is assigned before the descriptor is built, because the descriptor
     * constructor takes it as its owning serializer.
     */
    public static final AppConfigEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppConfigEntitySerializer appConfigEntitySerializer = new AppConfigEntitySerializer();
        INSTANCE = appConfigEntitySerializer;
        // The element order set here fixes indices 0 to 5, which every decode call below relies
        // on. The second addElement argument marks an element optional, so id, enable and
        // updatedAt may be missing from input, while appName, packageName and config may not.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.database.entity.AppConfigEntity", appConfigEntitySerializer, 6);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("appName", false);
        pluginDescriptor.addElement("packageName", false);
        pluginDescriptor.addElement("config", false);
        pluginDescriptor.addElement("enable", true);
        pluginDescriptor.addElement("updatedAt", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer;
        // Array positions mirror the descriptor indices: 0 is the int id, 1 to 3 are the three
        // strings, 4 is the boolean and 5 is the long.
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = IntSerializer.INSTANCE;
        stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = LongSerializer.INSTANCE;
        return serializers;
    }

    public @Override
    AppConfig deserialize(Decoder decoder) {
        int seen;
        int id;
        String appName;
        String packageName;
        String config;
        boolean enable;
        long updatedAt;
        SerialDescriptor descriptor = AppConfigEntitySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode the decoder reads every element in descriptor order with no index
        // lookups, so all six presence bits are set: 63 is binary 111111.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(descriptor, 0);
            appName = compositeDecoder.decodeStringElement(descriptor, 1);
            packageName = compositeDecoder.decodeStringElement(descriptor, 2);
            config = compositeDecoder.decodeStringElement(descriptor, 3);
            enable = compositeDecoder.decodeBooleanElement(descriptor, 4);
            updatedAt = compositeDecoder.decodeLongElement(descriptor, 5);
            seen = 63;
        } else {
            // On the index-driven path, fields start at null, false or 0, and each decoded element
            // ORs bit (1 << index) into seen. For example, input holding only appName and config
            // gives 2 | 8 = 10.
            config = null;
            packageName = null;
            appName = null;
            boolean reading = true;
            enable = false;
            updatedAt = 0L;
            id = 0;
            seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal, which stops the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        appName = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        packageName = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        config = compositeDecoder.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        enable = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        updatedAt = compositeDecoder.decodeLongElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    // An index outside 0 to 5 is not in the descriptor. It is passed to
                    // SerialErrors.unknownElement, and null is returned without ending the
                    // structure.
                    default:
                        SerialErrors.unknownElement(index);
                        return null;
                }
            }
        }
        // The structure is closed only after all elements have been consumed and before the result
        // object is built.
        compositeDecoder.endStructure(descriptor);
        // The presence mask goes first so the constructor can tell which fields were actually
        // decoded.
        return new AppConfig(seen, id, appName, packageName, config, enable, updatedAt, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not an AppConfig makes this cast throw ClassCastException.
        AppConfig self = (AppConfig) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        AppConfig.writeSelf(self, output, serialDesc);
        output.endStructure(serialDesc);
    }
}
