/*
 * kotlinx.serialization serializer for HotFix, a structure with six elements: a status, three
 * nullable strings, an int count and a long duration. The descriptor is built once when the class
 * loads. deserialize reads the elements either in fixed order or by index, records a bit for each
 * element it reads, and passes that mask along with the values to the HotFix constructor.
 * serialize hands the actual writing to HotFix.write$Self inside a begin/end structure pair.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HotFixSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it as the owning serializer.
     */
    public static final HotFixSerializer INSTANCE = new HotFixSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("HotFix", INSTANCE, 6);
        // The second argument marks an element optional; status is the only element that must be
        // present in the input.
        d.addElement("status", false);
        d.addElement("patchId", true);
        d.addElement("dexCount", true);
        d.addElement("elapsedMs", true);
        d.addElement("classLoader", true);
        d.addElement("detail", true);
        descriptor = d;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must match descriptor indices 0 to 5. Status uses the serializer HotFix holds
        // lazily in slot 0, and indices 1, 4 and 5 accept null strings.
        return new KSerializer[]{
                (KSerializer) HotFix.getChildSerializers()[0].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public HotFix deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = HotFix.getChildSerializers();
        HotFixStatus status;
        String patchId;
        int dexCount;
        long elapsedMs;
        String classLoader;
        String detail;
        int mask;
        // When the decoder promises every element in order, each index is read once, with no
        // previous value, and the mask gets all six bits.
        if (beginStructure.decodeSequentially()) {
            status = (HotFixStatus) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            patchId = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            dexCount = beginStructure.decodeIntElement(descriptor, 2);
            elapsedMs = beginStructure.decodeLongElement(descriptor, 3);
            classLoader = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            detail = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
            // all six elements present
            mask = 63;
        } else {
            // These defaults stand for any element missing from the input. Bit i of the mask is
            // set only when element i is read; for example, input with only status and elapsedMs
            // gives 1 | 8 = 9.
            boolean reading = true;
            status = null;
            patchId = null;
            dexCount = 0;
            elapsedMs = 0L;
            classLoader = null;
            detail = null;
            mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure index and ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded against it rather than from scratch.
                        status = (HotFixStatus) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), status);
                        mask |= 1;
                        break;
                    case 1:
                        patchId = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, patchId);
                        mask |= 2;
                        break;
                    case 2:
                        dexCount = beginStructure.decodeIntElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        elapsedMs = beginStructure.decodeLongElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        classLoader = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, classLoader);
                        mask |= 16;
                        break;
                    case 5:
                        detail = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, detail);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is reported through
                        // SerializerErrors.unknownField.
                        SerializerErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }

        // endStructure must pair with the beginStructure above on both decoding paths.
        beginStructure.endStructure(descriptor);
        // The presence mask comes first and the values follow in element order; the trailing
        // argument is null.
        return new HotFix(mask, status, patchId, dexCount, elapsedMs, classLoader, detail, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a HotFix; the cast fails for anything else.
        HotFix self = (HotFix) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        HotFix.write$Self(self, output, serialDesc);
        output.endStructure(serialDesc);
    }
}
