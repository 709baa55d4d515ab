/*
 * kotlinx.serialization serializer for ElicitResult, described as a three-element structure:
 * action, content and _meta. deserialize reads those elements either in one fixed sequence or by
 * index in any order, and records in a bit mask which ones appeared; it passes that mask to the
 * ElicitResult constructor. serialize opens the structure and lets ElicitResult.write emit the
 * fields. The descriptor built once in the static block is shared by both directions and by
 * getDescriptor.
 */
package unnamed;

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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ElicitResultSerializer implements GeneratedSerializer {
    public static final ElicitResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ElicitResultSerializer elicitResultSerializer = new ElicitResultSerializer();
        INSTANCE = elicitResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ElicitResult", elicitResultSerializer, 3);
        // The second argument of addElement marks an element as optional: action is required,
        // while content and _meta may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ElicitResultSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        ChildSerializer[] childSerializers = ElicitResult.getChildSerializers();
        JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
        return new KSerializer[]{childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(jsonObjectSerializer), BuiltinSerializersKt.getNullable(jsonObjectSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object content;
        Object action;
        int mask;
        int index;
        Object nextContent;
        Object meta;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        ChildSerializer[] childSerializers = ElicitResult.getChildSerializers();
        // In sequential mode all three elements are read in index order, so every bit is set: mask
        // 7 is binary 111.
        if (composite.decodeSequentially()) {
            action = composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
            content = composite.decodeNullableSerializableElement(serialDescriptor, 1, jsonObjectSerializer, null);
            meta = composite.decodeNullableSerializableElement(serialDescriptor, 2, jsonObjectSerializer, null);
            mask = 7;
        } else {
            content = null;
            action = null;
            boolean reading = true;
            int seen = 0;
            meta = null;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // index sets its own bit; input carrying only action and _meta gives seen = 1 | 4 = 5.
            // Each decode receives the previous value for that element, which matters when an
            // element repeats.
            while (reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    nextContent = content;
                } else if (index == 0) {
                    action = composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), action);
                    nextContent = content;
                    seen |= 1;
                } else if (index == 1) {
                    nextContent = composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, content);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // An index outside 0 to 2 is passed to SerialErrors.unknownElement, and
                        // deserialize returns null.
                        SerialErrors.unknownElement(index);
                        return null;
                    }
                    meta = composite.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                    nextContent = content;
                    seen |= 4;
                }
                content = nextContent;
            }
            mask = seen;
        }
        // endStructure runs only after all elements have been consumed, closing the structure that
        // beginStructure opened.
        composite.endStructure(serialDescriptor);
        // The presence mask is passed ahead of the decoded values, so the constructor learns which
        // elements appeared in the input.
        return new ElicitResult(mask, (ElicitResult.ElicitAction) action, (JsonObject) content, (JsonObject) meta, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElicitResult elicitResult = (ElicitResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ElicitResult.write(elicitResult, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
