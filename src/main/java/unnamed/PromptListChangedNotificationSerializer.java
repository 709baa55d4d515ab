/*
 * Serializes PromptListChangedNotification as a structure with two optional elements: nullable
 * params at index 0 and method at index 1. deserialize records which elements arrived in a bitmask
 * passed to the class constructor. serialize delegates element writing to
 * PromptListChangedNotification.writeSelf between beginStructure and endStructure.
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

public final class PromptListChangedNotificationSerializer implements GeneratedSerializer {
    public static final PromptListChangedNotificationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor receives this serializer instance and an element count of 2, and each
        // element is added with the optional flag true.
        PromptListChangedNotificationSerializer instance = new PromptListChangedNotificationSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PromptListChangedNotification", instance, 2);
        generated.addElement("params", true);
        generated.addElement("method", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: params is wrapped as nullable, method is not.
        KSerializer paramsSerializer = BuiltinSerializersKt.getNullable(NotificationParamsSerializer.INSTANCE);
        return new KSerializer[]{paramsSerializer, MethodKindSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        byte readMask = 0;
        int mask;
        Object params;
        Object method;
        // Sequential decoding reads both elements in index order and sets mask 3, meaning both
        // were read.
        if (composite.decodeSequentially()) {
            params = composite.decodeNullableSerializableElement(desc, 0, NotificationParamsSerializer.INSTANCE, null);
            method = composite.decodeSerializableElement(desc, 1, MethodKindSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            params = null;
            method = null;

            while(reading) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 goes to Preconditions.unknownField, and
                            // deserialize returns null.
                            Preconditions.unknownField(index);
                            return null;
                        }

                        // The value read so far is passed back in, and bit value 2 records that
                        // method was read.
                        method = composite.decodeSerializableElement(desc, 1, MethodKindSerializer.INSTANCE, method);
                        mask = readMask | 2;
                        readMask = (byte)mask;
                    } else {
                        // Bit value 1 records params; example: only params present leaves mask 1,
                        // both present give 3.
                        params = composite.decodeNullableSerializableElement(desc, 0, NotificationParamsSerializer.INSTANCE, params);
                        mask = readMask | 1;
                        readMask = (byte)mask;
                    }
                } else {
                    reading = false;
                }
            }

            mask = readMask;
        }

        composite.endStructure(desc);
        // Passes the mask together with the decoded values, which stay null for any element never
        // read.
        return new PromptListChangedNotification(mask, (BaseNotificationParams)params, (MethodKind)method, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        PromptListChangedNotification value = (PromptListChangedNotification)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The structure is opened and closed here; writeSelf writes the elements in between.
        PromptListChangedNotification.writeSelf(value, composite, desc);
        composite.endStructure(desc);
    }
}
