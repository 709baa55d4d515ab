/*
 * kotlinx.serialization serializer for StringSchemaData under the serial name given in the
 * descriptor, with seven optional elements in a fixed order: title, description, minLength,
 * maxLength, format, default and type. deserialize reads the elements either in sequence or by
 * element index, records each element it saw as a bit in a mask and passes that mask to the
 * StringSchemaData constructor. serialize hands the writing of fields to StringSchemaData.write.
 * childSerializers, the sequential path and the indexed path must keep the same element order and
 * serializers, because indices 0 to 6 link them.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringSchemaSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor can name INSTANCE as its serializer.
     */
    public static final StringSchemaSerializer INSTANCE = new StringSchemaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Seven elements, each marked optional by the true flag; the index each addElement call
        // receives is the one used in childSerializers, in deserialize and in the mask.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.StringSchema",
                INSTANCE, 7);
        generated.addElement("title", true);
        generated.addElement("description", true);
        generated.addElement("minLength", true);
        generated.addElement("maxLength", true);
        generated.addElement("format", true);
        generated.addElement("default", true);
        generated.addElement("type", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 4 of the lazy serializer table supplies the format serializer, the same one that
        // deserialize uses.
        LazyRef[] serializers = StringSchemaData.lazySerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableTitle = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableDescription = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches the descriptor: nullable String, String, Int, Int, format and String, then
        // a non-null String for type.
        return new KSerializer[]{nullableTitle, nullableDescription, BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()),
                BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StringSchemaSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyRef[] serializers = StringSchemaData.lazySerializers();
        // When the format allows sequential decoding, every element is read in index order without
        // asking for indices.
        boolean decodeSequentially = composite.decodeSequentially();
        Integer minLength = null;
        StringFormatKind format;
        String defaultValue;
        String type;
        int mask;
        Integer maxLength;
        String description;
        String title;
        if (decodeSequentially) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The final null is the previous value, since nothing has been read yet.
            title = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            description = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            minLength = composite.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            maxLength = composite.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            format = (StringFormatKind) composite.decodeNullableSerializableElement(descriptor, 4,
                    (DeserializationStrategy) serializers[4].getValue(), null);
            defaultValue = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            // type is read as a plain string that cannot be null.
            type = composite.decodeStringElement(descriptor, 6);
            // 127 is binary 1111111, so all seven elements count as present.
            mask = 127;
        } else {
            // Indexed path: elements may come in any order or be missing, so each value starts
            // null and the mask starts empty.
            int reading = 1;
            mask = 0;
            format = null;
            description = null;
            defaultValue = null;
            type = null;
            maxLength = null;
            title = null;
            while (reading != 0) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // Each case passes the current value as the previous value and sets its
                        // element's bit; for example, title sets 1 and type sets 0x40.
                        title = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                                title);
                        mask |= 1;
                        continue;
                    case 1:
                        description = composite.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, description);
                        mask |= 2;
                        continue;
                    case 2:
                        minLength = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE,
                                minLength);
                        mask |= 4;
                        continue;
                    case 3:
                        maxLength = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE,
                                maxLength);
                        mask |= 8;
                        continue;
                    case 4:
                        format = (StringFormatKind) composite.decodeNullableSerializableElement(descriptor, 4,
                                (DeserializationStrategy) serializers[4].getValue(), format);
                        mask |= 0x10;
                        continue;
                    case 5:
                        defaultValue = composite.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, defaultValue);
                        mask |= 0x20;
                        continue;
                    case 6:
                        type = composite.decodeStringElement(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    default:
                        // An index outside 0 to 6 is reported through Failures.unknownFieldIndex;
                        // if that call returns, deserialize returns null.
                        Failures.unknownFieldIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only type and minLength gives mask 0x40 | 4 = 0x44, with the
        // other fields null; the final constructor argument is null.
        return new StringSchemaData(mask, title, description, minLength, maxLength, format, defaultValue, type, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StringSchemaData schema = (StringSchemaData) value;
        SerialDescriptor descriptor = StringSchemaSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // StringSchemaData.write puts the fields between beginStructure and endStructure on the
        // same descriptor.
        StringSchemaData.write(schema, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
