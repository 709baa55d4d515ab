/*
 * Converts MessageDigestOptions to and from a serialized structure of nine boolean flags, named
 * after digest algorithms plus "other". The static block builds a descriptor once, listing all
 * nine as optional elements. deserialize reads them either in one sequential pass or by index in
 * any order, setting bit i of a mask for element i. It then passes the mask and the nine values to
 * the MessageDigestOptions constructor. serialize writes through MessageDigestOptions.writeSelf
 * between beginStructure and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MessageDigestOptionsSerializer implements GeneratedSerializer {
    public static final MessageDigestOptionsSerializer $INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MessageDigestOptionsSerializer instance = new MessageDigestOptionsSerializer();
        $INSTANCE = instance;
        // The element count, 9, must equal both the number of addElement calls and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.model.MessageDigestOptions", instance, 9);
        // Every element is optional, so any subset, including none, may appear in the input.
        pluginGeneratedSerialDescriptor.addElement("md5", true);
        pluginGeneratedSerialDescriptor.addElement("sha1", true);
        pluginGeneratedSerialDescriptor.addElement("sha224", true);
        pluginGeneratedSerialDescriptor.addElement("sha256", true);
        pluginGeneratedSerialDescriptor.addElement("sha384", true);
        pluginGeneratedSerialDescriptor.addElement("sha512", true);
        pluginGeneratedSerialDescriptor.addElement("sha3", true);
        pluginGeneratedSerialDescriptor.addElement("sm3", true);
        pluginGeneratedSerialDescriptor.addElement("other", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // All nine elements are booleans, so one serializer instance fills every slot in index
        // order.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // md5 and other are written directly by both branches; they start false for the loop case,
        // where a missing key leaves them unset.
        boolean md5 = false;
        boolean sha1;
        boolean sha224;
        boolean sha256;
        boolean sha384;
        boolean sha512;
        boolean sha3;
        boolean sm3;
        boolean other = false;
        int seenMask;
        if (beginStructure.decodeSequentially()) {
            md5 = beginStructure.decodeBooleanElement(descriptor2, 0);
            sha1 = beginStructure.decodeBooleanElement(descriptor2, 1);
            sha224 = beginStructure.decodeBooleanElement(descriptor2, 2);
            sha256 = beginStructure.decodeBooleanElement(descriptor2, 3);
            sha384 = beginStructure.decodeBooleanElement(descriptor2, 4);
            sha512 = beginStructure.decodeBooleanElement(descriptor2, 5);
            sha3 = beginStructure.decodeBooleanElement(descriptor2, 6);
            sm3 = beginStructure.decodeBooleanElement(descriptor2, 7);
            other = beginStructure.decodeBooleanElement(descriptor2, 8);
            // 511 is 2^9 - 1, so all nine bits are set, because sequential mode reads every
            // element.
            seenMask = 511;
        } else {
            boolean decoding = true;
            int mask = 0;
            boolean sha1Value = false;
            boolean sha224Value = false;
            boolean sha256Value = false;
            boolean sha384Value = false;
            boolean sha512Value = false;
            boolean sha3Value = false;
            boolean sm3Value = false;
            // The bit for index i is 1 << i; for example, input with only md5 and sha256 gives a
            // mask of 1 | 8 = 9 and leaves the other flags false.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 ends the structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        md5 = beginStructure.decodeBooleanElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        sha1Value = beginStructure.decodeBooleanElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        sha224Value = beginStructure.decodeBooleanElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        sha256Value = beginStructure.decodeBooleanElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sha384Value = beginStructure.decodeBooleanElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        sha512Value = beginStructure.decodeBooleanElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        sha3Value = beginStructure.decodeBooleanElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sm3Value = beginStructure.decodeBooleanElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        other = beginStructure.decodeBooleanElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    // Any index outside 0 to 8 is rejected.
                    default:
                        SerialErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            // Copies the loop values into the shared locals, so the constructor call below serves
            // both branches.
            seenMask = mask;
            sha1 = sha1Value;
            sha384 = sha384Value;
            sha224 = sha224Value;
            sha256 = sha256Value;
            sha512 = sha512Value;
            sha3 = sha3Value;
            sm3 = sm3Value;
        }
        beginStructure.endStructure(descriptor2);
        // The mask tells the constructor which of the nine flags were actually read.
        return new MessageDigestOptions(seenMask, md5, sha1, sha224, sha256, sha384, sha512, sha3, sm3, other, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageDigestOptions value = (MessageDigestOptions) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        MessageDigestOptions.writeSelf(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
