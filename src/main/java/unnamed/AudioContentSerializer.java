/*
 * Converts AudioContent values to and from the kotlinx.serialization element format under the
 * serial name io.modelcontextprotocol.kotlin.sdk.types.AudioContent. A single descriptor, built
 * once in the static block, fixes the five element indices that childSerializers, deserialize and
 * serialize all rely on: data, mimeType, annotations, _meta and type. Decoding gathers the fields
 * into locals, records in a bitmask which ones arrived, and passes both to the AudioContent
 * constructor. Encoding is handed to AudioContent.writeSelf between beginStructure and
 * endStructure.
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

public final class AudioContentSerializer implements GeneratedSerializer {
    /**
     * Shared by every call; its element order must match the index cases in deserialize and the
     * array order in childSerializers.
     */
    private static final SerialDescriptor descriptor;
    public static final AudioContentSerializer INSTANCE;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes it as its owning serializer.
        INSTANCE = new AudioContentSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.AudioContent",
                INSTANCE,
                5
        );
        // data and mimeType are registered as required (the false flag means not optional), while
        // annotations, _meta and type may be left out of the input.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("annotations", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The type element's serializer comes from AudioContent's shared child table, the same
        // lookup deserialize makes, so encoding and decoding agree on it.
        ChildSerializer[] childSerializers = AudioContent.getChildSerializers();
        KSerializer audioContentTypeSerializer = (KSerializer) childSerializers[4].getValue();
        // annotations and _meta are wrapped as nullable, matching the nullable element reads in
        // deserialize.
        KSerializer annotationsSerializer = BuiltinSerializersKt.getNullable(Annotations.Companion.serializer());
        KSerializer jsonObjectSerializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] arr = new KSerializer[5];
        arr[0] = stringSerializer;
        arr[1] = stringSerializer;
        arr[2] = annotationsSerializer;
        arr[3] = jsonObjectSerializer;
        arr[4] = audioContentTypeSerializer;
        return arr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder comp = decoder.beginStructure(desc);
        ChildSerializer[] serializers = AudioContent.getChildSerializers();
        KSerializer audioContentTypeSerializer = (KSerializer) serializers[4].getValue();

        // index is a bitmask of the elements actually read, from bit 0 for data to bit 4 for type.
        // If only data and mimeType appear, it ends as 1 | 2 = 3.
        boolean readAll = true;
        int index = 0;
        String data = null;
        String mimeType = null;
        Annotations annotations = null;
        JsonObject meta = null;
        ContentType type = null;

        // Without sequential decoding, elements arrive one at a time by index in any order until
        // -1 marks the end of the structure.
        if (!comp.decodeSequentially()) {
            int elemIndex;
            while (readAll) {
                elemIndex = comp.decodeElementIndex(desc);
                switch (elemIndex) {
                    case -1:
                        readAll = false;
                        break;
                    case 0:
                        data = comp.decodeStringElement(desc, 0);
                        index |= 1;
                        break;
                    case 1:
                        mimeType = comp.decodeStringElement(desc, 1);
                        index |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated key
                        // gives the decoder the earlier result to replace or merge.
                        annotations = (Annotations)comp.decodeNullableSerializableElement(
                                desc,
                                2,
                                Annotations.Companion.serializer(),
                                annotations
                        );
                        index |= 4;
                        break;
                    case 3:
                        meta = (JsonObject)comp.decodeNullableSerializableElement(
                                desc,
                                3,
                                JsonObjectSerializer.INSTANCE,
                                meta
                        );
                        index |= 8;
                        break;
                    case 4:
                        type = (ContentType)comp.decodeSerializableElement(desc, 4, audioContentTypeSerializer, type);
                        index |= 16;
                        break;
                    default:
                        // An index outside 0..4 does not match the descriptor; after it is
                        // reported, no object is built and endStructure is not reached.
                        SerialErrors.unknownIndex(elemIndex);
                        return null;
                }
            }
        } else {
            // In sequential mode every element is read in descriptor order with no previous value,
            // so the mask is set to 31, all five bits.
            data = comp.decodeStringElement(desc, 0);
            mimeType = comp.decodeStringElement(desc, 1);
            annotations = (Annotations)comp.decodeNullableSerializableElement(
                    desc,
                    2,
                    Annotations.Companion.serializer(),
                    null
            );
            meta = (JsonObject)comp.decodeNullableSerializableElement(
                    desc,
                    3,
                    JsonObjectSerializer.INSTANCE,
                    null
            );
            type = (ContentType)comp.decodeSerializableElement(desc, 4, audioContentTypeSerializer, null);
            index = 31;
        }

        comp.endStructure(desc);
        // The mask goes in with the fields so the constructor knows which of them were present in
        // the input.
        return new AudioContent(index, data, mimeType, annotations, meta, type, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AudioContent content = (AudioContent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        // Writing of the individual fields is done by AudioContent.writeSelf; this method only
        // opens and closes the structure around it.
        AudioContent.writeSelf(content, comp, desc);
        comp.endStructure(desc);
    }
}
