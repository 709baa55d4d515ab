/*
 * Reads and writes a value made of two required strings, className at index 0 and value at index
 * 1, through kotlinx.serialization. Decoding records which fields arrived as a bit mask passed to
 * the JsonValue2 constructor; encoding leaves the field writes to JsonValue2.writeSelf.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JsonValueSerializer implements GeneratedSerializer {
    public static final JsonValueSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The singleton and descriptor are built together so the descriptor refers to the same
        // instance exposed as instance.
        JsonValueSerializer serializer = new JsonValueSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.model.JsonValue", serializer, 2);
        generated.addElement("className", false);
        generated.addElement("value", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String value = null;
        String className;
        int seenMask;
        // Sequential decoding supplies both elements in order, so the mask is set to 3 without
        // checks.
        if (composite.decodeSequentially()) {
            className = composite.decodeStringElement(desc, 0);
            value = composite.decodeStringElement(desc, 1);
            seenMask = 3;
        } else {
            int reading = 1;
            seenMask = 0;
            className = null;

            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                // An index of -1, CompositeDecoder.DECODE_DONE, ends the loop. Each field sets its
                // own bit: seeing only value gives mask 2 with className null, and a repeated
                // field overwrites the earlier string.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 goes to failUnknownIndex, and null is
                            // returned if that call does not throw.
                            SerialErrors.failUnknownIndex(index);
                            return null;
                        }

                        value = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        className = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }

        composite.endStructure(desc);
        return new JsonValue2(seenMask, className, value, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The object must be a JsonValue2; anything else fails the cast before the structure is
        // begun.
        JsonValue2 jsonValue = (JsonValue2) object;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        JsonValue2.writeSelf(jsonValue, composite, desc);
        composite.endStructure(desc);
    }
}
