/*
 * Serializes and deserializes TitledMultiSelectSchema.Items with kotlinx.serialization as a
 * structure with one required element, anyOf, holding a list. One shared descriptor is built in
 * the static block, and both directions open and close a structure on it. The list's serializer
 * comes lazily from index 0 of Items.lazySerializers, and writing is handed to Items.writeSelf.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TitledMultiSelectItemsSerializer implements GeneratedSerializer {
	public static final TitledMultiSelectItemsSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		final TitledMultiSelectItemsSerializer titledMultiSelectItemsSerializer = new TitledMultiSelectItemsSerializer();
		INSTANCE = titledMultiSelectItemsSerializer;
		final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TitledMultiSelectEnumSchema.Items", titledMultiSelectItemsSerializer, 1);
		// false marks anyOf as not optional.
		pluginGeneratedSerialDescriptor.addElement("anyOf", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{(KSerializer) TitledMultiSelectSchema.Items.lazySerializers()[0].getValue()};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = TitledMultiSelectItemsSerializer.descriptor;
		final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
		final ChildSerializer[] serializers = TitledMultiSelectSchema.Items.lazySerializers();
		final boolean decodeSequentially = beginStructure.decodeSequentially();
		// seen records whether element 0 was decoded (1) or not (0), and it is passed to the Items
		// constructor.
		int seen = 1;
		List list;
		if (decodeSequentially) {
			// Sequential decoding reads element 0 directly with no index loop, so anyOf is taken
			// as present.
			list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
		} else {
			int more = 1;
			seen = 0;
			List serializableElement = null;
			// Reads indices until -1 ends the structure. A repeated anyOf is decoded again, with
			// the previous list passed as the old value.
			while (more != 0) {
				final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
				if (decodeElementIndex == -1) {
					more = 0;
				} else {
					// Any index other than 0 goes to SerialErrors.unknownIndex; the null return is
					// reached only if that call returns.
					if (decodeElementIndex != 0) {
						SerialErrors.unknownIndex(decodeElementIndex);
						return null;
					}
					serializableElement = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), serializableElement);
					seen = 1;
				}
			}
			list = serializableElement;
		}
		// On both decoding paths, endStructure follows the last element read.
		beginStructure.endStructure(descriptor);
		return new TitledMultiSelectSchema.Items(seen, list, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return TitledMultiSelectItemsSerializer.descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		final TitledMultiSelectSchema.Items items = (TitledMultiSelectSchema.Items) o;
		final SerialDescriptor descriptor = TitledMultiSelectItemsSerializer.descriptor;
		final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
		// Items.writeSelf writes the fields between beginStructure and endStructure on the same
		// descriptor.
		TitledMultiSelectSchema.Items.writeSelf(items, beginStructure, descriptor);
		beginStructure.endStructure(descriptor);
	}
}
