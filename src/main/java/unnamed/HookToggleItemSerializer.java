/*
 * A kotlinx.serialization serializer for HookToggleItem with two elements: an int named index and
 * a boolean named enabled. serialize opens a structure, lets HookToggleItem.writeSelf write the
 * fields, and closes it. deserialize reads the elements either sequentially or by element index.
 * It passes a bitmask of the elements it saw to the HookToggleItem constructor. INSTANCE and the
 * shared descriptor are created once in the static block.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HookToggleItemSerializer implements GeneratedSerializer
{
    public static final HookToggleItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: index 0 is the int and index 1 is
        // the boolean.
        return new KSerializer[] { IntSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return HookToggleItemSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final HookToggleItem hookToggleItem = (HookToggleItem)o;
        final SerialDescriptor descriptor = HookToggleItemSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        HookToggleItem.writeSelf(hookToggleItem, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HookToggleItemSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int index;
        boolean enabled;
        int seenMask;
        // In sequential mode both elements are read in index order and marked as seen. The mask 3
        // has bits 0 and 1 set.
        if (beginStructure.decodeSequentially()) {
            index = beginStructure.decodeIntElement(descriptor, 0);
            enabled = beginStructure.decodeBooleanElement(descriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            index = 0;
            enabled = false;
            seenMask = 0;
            // Otherwise elements may arrive in any order, and each read sets its own bit. Example:
            // input with only enabled gives mask 2, and index stays 0.
            while (reading) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // decodeElementIndex returns -1 when no elements are left.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    index = beginStructure.decodeIntElement(descriptor, 0);
                    seenMask |= 0x1;
                } else if (decodeElementIndex == 1) {
                    enabled = beginStructure.decodeBooleanElement(descriptor, 1);
                    seenMask |= 0x2;
                } else {
                    // Any index other than 0 or 1 goes to SerialErrors.d. If that call returns,
                    // the method returns null.
                    SerialErrors.d(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask tells the constructor which fields were actually present. The trailing argument
        // is null.
        return new HookToggleItem(seenMask, index, enabled, null);
    }

    static {
        INSTANCE = new HookToggleItemSerializer();
        // The order of the addElement calls fixes the indices 0 and 1. Both elements are marked
        // non-optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("me.ralvodex.app.web.HookToggleItem", HookToggleItemSerializer.INSTANCE, 2);
        serialDescriptor.addElement("index", false);
        serialDescriptor.addElement("enabled", false);
        descriptor = serialDescriptor;
    }
}
