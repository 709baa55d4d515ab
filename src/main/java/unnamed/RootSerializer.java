/*
 * Encodes and decodes a Root record through kotlinx.serialization. The record has a required uri
 * and two optional, nullable elements: a name string and a _meta JSON object. A single shared
 * instance builds the descriptor once. deserialize reads the elements in sequence or by index and
 * records a presence bitmask, which it passes to the Root constructor. serialize delegates the
 * element writes to Root.writeSelf.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class RootSerializer implements GeneratedSerializer {
    public static final RootSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RootSerializer rootSerializer = new RootSerializer();
        INSTANCE = rootSerializer;
        // uri is required, while name and _meta are flagged optional and may be absent. Their
        // indices 0, 1 and 2 must match the decode calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Root", rootSerializer, 3);
        pluginDescriptor.addElement("uri", false);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("_meta", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The nullable wrappers let name and _meta decode as JSON null. Array order matches the
        // descriptor indices.
        return new KSerializer[] {serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    public @Override
    Root deserialize(Decoder decoder) {
        String uri;
        JsonObject meta;
        int seen;
        String name;
        SerialDescriptor descriptor = RootSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode all three elements are read in order, so seen is 7, binary 111. The
        // previous value passed is null because nothing has been decoded yet.
        if (compositeDecoder.decodeSequentially()) {
            uri = compositeDecoder.decodeStringElement(descriptor, 0);
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            meta = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, null);
            seen = 7;
        } else {
            // Each element decoded by index ORs bit (1 << index) into seen. For example, input
            // with uri and _meta but no name gives 1 | 4 = 5, and name stays null.
            boolean reading = true;
            seen = 0;
            meta = null;
            name = null;
            uri = null;
            while (reading) {
                int i = compositeDecoder.decodeElementIndex(descriptor);
                if (i == -1) {
                    reading = false;
                } else if (i == 0) {
                    uri = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (i == 1) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element is decoded with the earlier one available to the decoder.
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                } else if (i == 2) {
                    meta = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 is passed to SerialErrors.unknownElement, and null
                    // is returned without ending the structure.
                    SerialErrors.unknownElement(i);
                    return null;
                }

            }
        }
        compositeDecoder.endStructure(descriptor);
        return new Root(seen, uri, name, meta, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a Root makes this cast throw ClassCastException.
        Root self = (Root) value;
        SerialDescriptor descriptor = RootSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Root.writeSelf(self, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
