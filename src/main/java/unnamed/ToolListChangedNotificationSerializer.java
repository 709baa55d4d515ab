/*
 * kotlinx.serialization serializer for a notification with two fields: nullable params and a
 * method value. Encoding hands the field writes to the type's writeSelf inside one structure.
 * Decoding either reads both elements in order or loops over indexes, records the fields it saw in
 * a bit mask, and passes that mask to the constructor.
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

public final class ToolListChangedNotificationSerializer implements GeneratedSerializer {
	public static final ToolListChangedNotificationSerializer INSTANCE =
			new ToolListChangedNotificationSerializer();

	@Override
	public KSerializer[] childSerializers() {
		// Child serializers follow descriptor order: nullable params at index 0, method at index
		// 1.
		return new KSerializer[]{
				BuiltinSerializersKt.getNullable(NotificationParamsSerializer.INSTANCE),
				MethodKindSerializer.INSTANCE
		};
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		ToolListChangedNotification self = (ToolListChangedNotification) value;
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		ToolListChangedNotification.writeSelf(self, output, desc);
		output.endStructure(desc);
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);

		int bitMask = 0;
		BaseNotificationParams params = null;
		SerializableValue method = null;
		boolean loop = true;

		// Sequential decoding reads both elements, so the mask is set to 3 (both bits) directly.
		if (input.decodeSequentially()) {
			bitMask = 3;
			params = (BaseNotificationParams) input.decodeNullableSerializableElement(
					desc, 0, NotificationParamsSerializer.INSTANCE, null);
			method = (SerializableValue) input.decodeSerializableElement(
					desc, 1, MethodKindSerializer.INSTANCE, null);
		} else {
			// The loop stops when decodeElementIndex returns -1. A field that never appears stays
			// null and its bit stays clear; for example, input with only params gives mask 1.
			while (loop) {
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1 -> loop = false;
					case 0 -> {
						params = (BaseNotificationParams) input.decodeNullableSerializableElement(
								desc, 0, NotificationParamsSerializer.INSTANCE, params);
						bitMask |= 1;
					}
					case 1 -> {
						method = (SerializableValue) input.decodeSerializableElement(
								desc, 1, MethodKindSerializer.INSTANCE, method);
						bitMask |= 2;
					}
					default -> {
						// An unknown index goes to unknownField, and the method returns null after
						// that call.
						Preconditions.unknownField(index);
						return null;
					}
				}
			}
		}

		input.endStructure(desc);
		return new ToolListChangedNotification(bitMask, params, method, null);
	}

	private static final SerialDescriptor descriptor;

	static {
		// Both elements are declared optional, so either one may be missing from the input.
		PluginGeneratedSerialDescriptor pgd = new PluginGeneratedSerialDescriptor(
				"io.modelcontextprotocol.kotlin.sdk.types.ToolListChangedNotification",
				INSTANCE, 2);
		pgd.addElement("params", true);
		pgd.addElement("method", true);
		descriptor = pgd;
	}
}
