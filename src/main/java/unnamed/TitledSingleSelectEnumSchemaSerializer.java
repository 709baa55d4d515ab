/*
 * kotlinx.serialization serializer for a five-field schema: nullable title, description and
 * default strings, a required oneOf list, and a type string. The oneOf serializer comes from the
 * type's own child-serializer table. Encoding hands every field write to the type's writeSelf
 * between beginStructure and endStructure. Decoding reads the five elements either in fixed order
 * or through an index loop, records the fields it saw in a bit mask, and passes that mask to the
 * constructor along with the values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TitledSingleSelectEnumSchemaSerializer implements GeneratedSerializer {
	public static final TitledSingleSelectEnumSchemaSerializer INSTANCE =
			new TitledSingleSelectEnumSchemaSerializer();

	@Override
	public KSerializer[] childSerializers() {
		// Slot 2 of the shared child table supplies the oneOf serializer. The other slots are
		// built here, and only type is non-nullable.
		ChildSerializer[] children = TitledSingleSelectEnumSchema.getChildSerializers();
		return new KSerializer[]{
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				(KSerializer) children[2].getValue(),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				StringSerializer.INSTANCE
		};
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		TitledSingleSelectEnumSchema self = (TitledSingleSelectEnumSchema) value;
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		TitledSingleSelectEnumSchema.writeSelf(self, output, desc);
		output.endStructure(desc);
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		ChildSerializer[] children = TitledSingleSelectEnumSchema.getChildSerializers();

		String title = null;
		String description = null;
		List oneOf = null;
		String default0 = null;
		String type = null;
		int bitMask = 0;
		boolean loop = true;
		String str;

		// Sequential mode reads every element in descriptor order, so all five bits (0x1F) are set
		// without looking at the input.
		if (input.decodeSequentially()) {
			bitMask = 0x1F;
			title = (String) input.decodeNullableSerializableElement(
					desc, 0, StringSerializer.INSTANCE, null);
			description = (String) input.decodeNullableSerializableElement(
					desc, 1, StringSerializer.INSTANCE, null);
			oneOf = (List) input.decodeSerializableElement(
					desc, 2, (DeserializationStrategy) children[2].getValue(), null);
			default0 = (String) input.decodeNullableSerializableElement(
					desc, 3, StringSerializer.INSTANCE, null);
			type = input.decodeStringElement(desc, 4);
		} else {
			// Index mode reads elements in any order until decodeElementIndex returns -1, and each
			// index seen sets its bit. For example, input with only title and type gives 0b10001 =
			// 17.
			while (loop) {
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1 -> loop = false;
					case 0 -> {
						// The value held so far is passed as the previous value, so a repeated key
						// is decoded with the earlier result available.
						str = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
						title = str;
						bitMask |= 1;
					}
					case 1 -> {
						str = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
						description = str;
						bitMask |= 2;
					}
					case 2 -> {
						oneOf = (List) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) children[2].getValue(), oneOf);
						bitMask |= 4;
					}
					case 3 -> {
						default0 = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, default0);
						bitMask |= 8;
					}
					case 4 -> {
						type = input.decodeStringElement(desc, 4);
						bitMask |= 16;
					}
					default -> {
						// An unknown index is reported through unknownField, and the method
						// returns null after that call.
						Preconditions.unknownField(index);
						return null;
					}
				}
			}
		}

		// Both decoding paths reach endStructure, which closes the object on the decoder.
		input.endStructure(desc);
		// The mask of seen fields is passed first, ahead of the five values, and null goes into
		// the last parameter.
		return new TitledSingleSelectEnumSchema(bitMask, title, description, oneOf, default0, type, null);
	}

	private static final SerialDescriptor descriptor;

	static {
		// Declares the serial name and the five elements in index order. The boolean marks an
		// element as optional, so oneOf is the only required one.
		PluginGeneratedSerialDescriptor pgd = new PluginGeneratedSerialDescriptor(
				"io.modelcontextprotocol.kotlin.sdk.types.TitledSingleSelectEnumSchema",
				INSTANCE, 5);
		pgd.addElement("title", true);
		pgd.addElement("description", true);
		pgd.addElement("oneOf", false);
		pgd.addElement("default", true);
		pgd.addElement("type", true);
		descriptor = pgd;
	}
}
