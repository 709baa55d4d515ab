/*
 * kotlinx.serialization serializer for an untitled multi-select enum schema with seven elements:
 * title, description, minItems, maxItems, items, default and type. deserialize reads them either
 * sequentially or by index, and tracks which were present in a 7-bit mask passed with the values
 * to the UntitledMultiSelectSchema constructor. serialize hands the field writing to
 * UntitledMultiSelectSchema.writeSelf. The default element's serializer comes from slot 5 of the
 * schema's child-serializer array on both paths.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UntitledMultiSelectEnumSchemaSerializer implements GeneratedSerializer {
    public static final UntitledMultiSelectEnumSchemaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] childSerializers() {
        // Slot 5 of the schema's child serializers supplies the serializer for default; the other
        // slots are not used here.
        ChildSerializer[] lazies = UntitledMultiSelectSchema.getChildSerializers();
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match descriptor indices 0 to 6: nullable strings for title and description,
        // nullable ints for minItems and maxItems, items as non-null, a nullable default, and a
        // plain string for type.
        return new KSerializer[]{nullable, nullable2, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), ItemsSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazies[5].getValue()), StringSerializer.INSTANCE};
    }

    static {
        UntitledMultiSelectEnumSchemaSerializer serializer = new UntitledMultiSelectEnumSchemaSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UntitledMultiSelectEnumSchema", serializer, 7);
        // true marks an element optional; only items is required (false), so input without items
        // leaves bit 16 of the mask clear.
        descriptor2.addElement("title", true);
        descriptor2.addElement("description", true);
        descriptor2.addElement("minItems", true);
        descriptor2.addElement("maxItems", true);
        descriptor2.addElement("items", false);
        descriptor2.addElement("default", true);
        // type is optional, yet it is decoded as a non-null string whenever it is present.
        descriptor2.addElement("type", true);
        descriptor = descriptor2;
    }

    public final Object deserialize(Decoder decoder) {
        String description;
        String title;
        int i;
        String type;
        List defaultValue;
        UntitledMultiSelectSchema.Items items;
        Integer minItems;
        Integer maxItems;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        ChildSerializer[] lazies = UntitledMultiSelectSchema.getChildSerializers();
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        List defaultList = null;
        if (decodeSequentially) {
            // Sequential mode reads all seven elements in order, with null as each previous value.
            title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, (Object) null);
            description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, (Object) null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            minItems = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, intSerializer, (Object) null);
            maxItems = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, intSerializer, (Object) null);
            items = (UntitledMultiSelectSchema.Items) compositeDecoder.decodeSerializableElement(descriptor2, 4, ItemsSerializer.INSTANCE, (Object) null);
            defaultValue = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazies[5].getValue(), (Object) null);
            type = compositeDecoder.decodeStringElement(descriptor2, 6);
            // 127 is binary 1111111, all seven presence bits set, because every element was read.
            i = 127;
        } else {
            boolean decoding = true;
            int mask = 0;
            Integer maxItemsValue = null;
            Integer minItemsValue = null;
            UntitledMultiSelectSchema.Items itemsValue = null;
            String descriptionValue = null;
            String titleValue = null;
            // Every local starts null, so absent elements reach the constructor as null with their
            // mask bit clear.
            type = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The earlier value is passed as the old value, so a repeated key is
                        // decoded with the previous result available to the serializer.
                        titleValue = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, titleValue);
                        mask |= 1;
                        break;
                    case 1:
                        descriptionValue = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, descriptionValue);
                        mask |= 2;
                        break;
                    case 2:
                        minItemsValue = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, minItemsValue);
                        mask |= 4;
                        // Here continue and break have the same effect, since both go back to the
                        // while check; only -1 sets decoding to false.
                        continue;
                    case 3:
                        maxItemsValue = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, maxItemsValue);
                        mask |= 8;
                        continue;
                    case 4:
                        itemsValue = (UntitledMultiSelectSchema.Items) compositeDecoder.decodeSerializableElement(descriptor2, 4, ItemsSerializer.INSTANCE, itemsValue);
                        mask |= 16;
                        continue;
                    case 5:
                        defaultList = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazies[5].getValue(), defaultList);
                        mask |= 32;
                        continue;
                    case 6:
                        type = compositeDecoder.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        continue;
                    default:
                        // An index outside 0 to 6 is reported as an unknown field; null is
                        // returned if that call returns.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
            defaultValue = defaultList;
            minItems = minItemsValue;
            maxItems = maxItemsValue;
            items = itemsValue;
            // Mask example: input with only items and type sets 16 | 64 = 80.
            i = mask;
            description = descriptionValue;
            title = titleValue;
        }
        // endStructure runs after every element has been consumed and before the schema object is
        // built.
        compositeDecoder.endStructure(descriptor2);
        // The mask travels with the values, so an element absent from the input and one given as
        // explicit null yield the same null but a different mask bit.
        UntitledMultiSelectSchema schema = new UntitledMultiSelectSchema(i, title, description, minItems, maxItems, items, defaultValue, type, null);
        return schema;
    }

    public final void serialize(Encoder encoder, Object obj) {
        UntitledMultiSelectSchema schema = (UntitledMultiSelectSchema) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        UntitledMultiSelectSchema.writeSelf(schema, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }
}
