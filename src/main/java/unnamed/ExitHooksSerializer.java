/*
 * Encodes and decodes an ExitHooks value as a structure of five boolean elements with
 * kotlinx.serialization, through one shared INSTANCE and one static descriptor. Decoding reads
 * either all five elements in order or whatever indices the decoder reports. It keeps a bitmask of
 * the elements it saw and passes that mask to the ExitHooks constructor together with the values.
 * Encoding opens the structure, leaves the field writing to ExitHooks.writeSelf, and then closes
 * it.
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

public final class ExitHooksSerializer implements GeneratedSerializer {
    public static final ExitHooksSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor below takes it as its owning
        // serializer.
        ExitHooksSerializer exitHooksSerializer = new ExitHooksSerializer();
        INSTANCE = exitHooksSerializer;
        // The element count of 5 must match the five addElement calls and the five entries from
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.core.model.ExitHooks", exitHooksSerializer, 5);
        // The second argument, true, marks each element as optional, so an input may leave any of
        // them out.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("finishActivity", true);
        pluginGeneratedSerialDescriptor.addElement("exitProcess", true);
        pluginGeneratedSerialDescriptor.addElement("killProcess", true);
        pluginGeneratedSerialDescriptor.addElement("recordCrash", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // There is one BooleanSerializer per element, in index order 0 to 4.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int seenMask;
        boolean enabled;
        boolean finishActivity;
        boolean recordCrash;
        boolean killProcess;
        boolean exitProcess;
        // In sequential mode the format guarantees that every element comes in order, so indices 0
        // to 4 are read directly and the mask is set to 31 (bits 1, 2, 4, 8 and 16 all set).
        if (beginStructure.decodeSequentially()) {
            boolean enabled_local = beginStructure.decodeBooleanElement(descriptor2, 0);
            boolean finishActivity_local = beginStructure.decodeBooleanElement(descriptor2, 1);
            boolean exitProcess_local = beginStructure.decodeBooleanElement(descriptor2, 2);
            boolean killProcess_local = beginStructure.decodeBooleanElement(descriptor2, 3);
            boolean recordCrash_local = beginStructure.decodeBooleanElement(descriptor2, 4);
            enabled = enabled_local;
            finishActivity = finishActivity_local;
            exitProcess = exitProcess_local;
            killProcess = killProcess_local;
            recordCrash = recordCrash_local;
            seenMask = 31;
        } else {
            // Elements missing from the input keep the value false.
            finishActivity = false;
            int index;
            boolean done;
            killProcess = false;
            recordCrash = false;
            exitProcess = false;
            enabled = false;
            done = false;
            seenMask = 0;
            while (!done) {
                // The value -1 is the kotlinx DECODE_DONE marker that ends the loop. Indices may
                // arrive in any order, and a repeated index overwrites the earlier value.
                index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        enabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                        // Element i sets bit 2^i. For example, if only enabled and recordCrash are
                        // present, the mask ends as 1 | 16 = 17.
                        seenMask |= 1;
                        continue;
                    case 1:
                        finishActivity = beginStructure.decodeBooleanElement(descriptor2, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        exitProcess = beginStructure.decodeBooleanElement(descriptor2, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        killProcess = beginStructure.decodeBooleanElement(descriptor2, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        recordCrash = beginStructure.decodeBooleanElement(descriptor2, 4);
                        seenMask |= 16;
                        continue;
                    default:
                        // Any index outside 0 to 4 goes to SerializationErrors.unknownField, and
                        // no ExitHooks is returned from this path.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure runs only after every element has been read, to complete the decoder's
        // structure protocol.
        beginStructure.endStructure(descriptor2);
        return new ExitHooks(seenMask, enabled, finishActivity, exitProcess, killProcess, recordCrash, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an ExitHooks fails here with ClassCastException.
        ExitHooks self = (ExitHooks) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ExitHooks.writeSelf(self, output, desc);
        output.endStructure(desc);
    }
}
