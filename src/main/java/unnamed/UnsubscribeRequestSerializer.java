/*
 * kotlinx.serialization serializer for the Model Context Protocol UnsubscribeRequest type, with
 * two elements: params, which is required, and method, which is optional. Decoding collects both
 * into local variables plus a bitmask of which were read, then builds ux6 with that mask. Encoding
 * wraps ux6.b between beginStructure and endStructure.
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

public final class UnsubscribeRequestSerializer implements GeneratedSerializer {
    public static final UnsubscribeRequestSerializer INSTANCE = new UnsubscribeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below: params is index 0 and not optional, and
        // method is index 1 and optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UnsubscribeRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("params", false);
        pluginGeneratedSerialDescriptor.addElement("method", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // The order must match the indices: vx6.a for params, then iz3.a for method.
        return new KSerializer[]{vx6.a, iz3.a};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        int mask;
        xx6 params;
        fz3 method;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read in order and the mask is set to 3, as if both
        // were present.
        if (compositeDecoder.decodeSequentially()) {
            params = (xx6) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, vx6.a, null);
            method = (fz3) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, iz3.a, null);
            mask = 3;
        } else {
            boolean reading = true;
            // Bit 1 records params and bit 2 records method; for example, input with only params
            // gives mask 1.
            int seenMask = 0;
            xx6 readParams = null;
            fz3 readMethod = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker and stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed in, so a repeated params key is decoded with the
                    // previous one as its old value.
                    readParams = (xx6) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, vx6.a, readParams);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to b41.d; the null return runs only if
                        // that call returns normally.
                        b41.d(index);
                        return null;
                    }
                    readMethod = (fz3) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, iz3.a, readMethod);
                    seenMask |= 2;
                }
            }
            mask = seenMask;
            params = readParams;
            method = readMethod;
        }
        // endStructure comes after all reads so the decoder can finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets ux6 tell a missing element apart from a decoded null; the last argument is
        // always null.
        return new ux6(mask, params, method, null);
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ux6 request = (ux6) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ux6.b(request, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
