/*
 * Converts `ResourceTemplateReference` values to and from structured formats using
 * kotlinx.serialization. A static descriptor lists two elements: a required "uri" string and an
 * optional "type". Decoding reads the elements either in fixed order or by index, records which
 * ones were seen in a bit mask, and passes that mask to the constructor. Encoding hands the fields
 * to the class's own `writeSelf`.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResourceTemplateReferenceSerializer implements GeneratedSerializer {
    public static final ResourceTemplateReferenceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResourceTemplateReferenceSerializer serializer = new ResourceTemplateReferenceSerializer();
        INSTANCE = serializer;
        // The descriptor is created with the singleton as its owner, so `INSTANCE` is assigned
        // before the descriptor exists.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ResourceTemplateReference", serializer, 2);
        // The second argument marks the element as optional: "uri" must be present, while "type"
        // may be left out.
        pluginGeneratedSerialDescriptor.addElement("uri", false);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        Object obj;
        ChildSerializer[] childSerializers = ResourceTemplateReference.getChildSerializers();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i = 0;
        // In sequential mode the decoder promises every element in descriptor order. Both are read
        // directly, and the mask is set to 3, meaning bits 0 and 1 are both present.
        if (compositeDecoder.decodeSequentially()) {
            String stringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            obj = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            i = 3;
            str = stringElement;
        } else {
            boolean reading = true;
            String uri = null;
            Object type = null;
            while (reading) {
                // The loop ends when the decoder returns -1. A field that repeats overwrites the
                // earlier value and sets its bit again.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    uri = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to `unknownField`. If that call ever
                        // returns, decoding stops with null.
                        SerialErrors.unknownField(index);
                        return null;
                    }
                    // The previous "type" value is passed in so the decoder may merge into it when
                    // the field appears more than once.
                    type = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), type);
                    i |= 2;
                }
            }
            str = uri;
            obj = type;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were read. For example, input with only
        // "uri" gives a mask of 1 and a null type.
        return new ResourceTemplateReference(i, str, (ReferenceType) obj, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ResourceTemplateReference reference = (ResourceTemplateReference) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ResourceTemplateReference.writeSelf(reference, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: index 0 is the uri string and index 1 is
        // the type serializer shared with `deserialize`.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ResourceTemplateReference.getChildSerializers()[1].getValue()};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
