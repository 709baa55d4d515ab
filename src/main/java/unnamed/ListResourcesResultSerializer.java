/*
 * Converts ListResourcesResult to and from kotlinx.serialization formats using a descriptor with
 * three elements: a required resources list, and an optional nextCursor and _meta object that may
 * be null. Decoding collects the fields plus a bit mask of the ones that were present and hands
 * both to the ListResourcesResult constructor. Encoding delegates field writing to
 * ListResourcesResult.write between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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

public final class ListResourcesResultSerializer implements GeneratedSerializer {
    public static final ListResourcesResultSerializer INSTANCE = new ListResourcesResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices 0, 1 and 2 fixed here must match the order in childSerializers and the
        // index checks in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListResourcesResult", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("resources", false);
        pluginGeneratedSerialDescriptor.addElement("nextCursor", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken lazily from ListResourcesResult; the other two are nullable
        // so explicit nulls decode.
        return new KSerializer[]{(KSerializer) ListResourcesResult.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        List list;
        String str;
        JsonObject jsonObject;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ListResourcesResult.getChildSerializers();
        // In sequential mode the decoder supplies all three elements in order, so each is read
        // once and the mask is 7 (bits 1, 2 and 4).
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            jsonObject = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, null);
            i = 7;
        } else {
            List resources = null;
            int seen = 0;
            boolean reading = true;
            String nextCursor = null;
            JsonObject meta = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure index, which ends the loop.
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    resources = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), resources);
                    // Each element sets its own bit: resources 1, nextCursor 2, _meta 4. Input
                    // with only resources and _meta gives 5, and an element read twice keeps its
                    // bit.
                    seen |= 1;
                } else if (elementIndex == 1) {
                    nextCursor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextCursor);
                    seen |= 2;
                } else {
                    if (elementIndex != 2) {
                        // An index outside 0 to 2 is reported and decoding stops with null,
                        // without calling endStructure.
                        SerializerHelpers.reportUnknownField(elementIndex);
                        return null;
                    }
                    meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                    seen |= 4;
                }
            }
            jsonObject = meta;
            i = seen;
            list = resources;
            str = nextCursor;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor along with the values, with null for any field that was
        // never read.
        return new ListResourcesResult(i, list, str, jsonObject, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListResourcesResult value = (ListResourcesResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writing goes through ListResourcesResult.write, which must use the same descriptor.
        ListResourcesResult.write(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
