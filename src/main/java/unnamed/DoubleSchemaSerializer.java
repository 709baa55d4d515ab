/*
 * Serializer for DoubleSchema built on kotlinx.serialization. A static descriptor lists six
 * optional elements. deserialize reads them either in one fixed pass or by looping over element
 * indices, and records the elements it saw in a bitmask that goes to the DoubleSchema constructor.
 * serialize opens a structure, hands the writing to DoubleSchema.writeSelf and closes it.
 * childSerializers must keep the descriptor's element order, since both are addressed by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DoubleSchemaSerializer implements GeneratedSerializer {
  /**
   * Declared before the static block, so the instance already exists when the block passes it to
   * the descriptor.
   */
  public static final DoubleSchemaSerializer INSTANCE = new DoubleSchemaSerializer();

  private static final SerialDescriptor descriptor;

  /**
   * Indices 0 to 4 (title, description, minimum, maximum, default) are nullable; index 5, the
   * type, is a plain non-null string.
   */
  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
      StringSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor =
        (SerialDescriptor) DoubleSchemaSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String title;
    String description;
    Double minimum;
    Double maximum;
    Double defaultValue;
    String type;
    int mask;
    // When the decoder promises elements in declaration order, all six are read directly and every
    // mask bit is set, giving 63 = 0b111111.
    if (compositeDecoder.decodeSequentially()) {
      title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
      minimum =
        (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, null);
      maximum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, null);
      defaultValue = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, null);
      type = compositeDecoder.decodeStringElement(descriptor, 5);

      mask = 63;
    }
    else {
      title = null;
      description = null;
      minimum = null;
      maximum = null;
      defaultValue = null;
      type = null;
      mask = 0;
      // Otherwise elements may arrive in any order or be absent; each decoded index sets its own
      // bit, so reading only title and type gives 0x1 | 0x20 = 33, and unread fields stay null.
      boolean reading = true;
      while (reading)
      {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index)
        {
        // -1 is the decoder's end-of-structure signal and stops the loop.
        case -1: 
          reading = false;
          break;
        case 0: 
          // The value read so far is passed back as the previous value, so a repeated key is
          // decoded with the earlier value available.
          title = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
          mask |= 0x1;
          break;
        case 1: 
          description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
          mask |= 0x2;
          break;
        case 2: 
          minimum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, minimum);
          mask |= 0x4;
          break;
        case 3: 
          maximum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, maximum);
          mask |= 0x8;
          break;
        case 4: 
          defaultValue = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, defaultValue);
          mask |= 0x10;
          break;
        case 5: 
          type = compositeDecoder.decodeStringElement(descriptor, 5);
          mask |= 0x20;
          break;
        default: 
          // Any index outside 0 to 5 goes to SerialErrors.throwUnknownIndex instead of being
          // skipped.
          SerialErrors.throwUnknownIndex(index);
          return null;
        }
      }
    }
    // endStructure must follow the last element read so the decoder can close the enclosing
    // structure.
    compositeDecoder.endStructure(descriptor);

    // The mask comes first, ahead of the six field values, followed by a trailing null.
    return new DoubleSchema(mask, title, description, minimum, maximum, defaultValue, type, null);
  }

  static
  {
    // The element names, including "default" for defaultValue, are the serialized keys; the true
    // flag marks each one optional.
    PluginGeneratedSerialDescriptor generatedDescriptor =
        new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.DoubleSchema", (GeneratedSerializer)INSTANCE, 6);
    generatedDescriptor.addElement("title", true);
    generatedDescriptor.addElement("description", true);
    generatedDescriptor.addElement("minimum", true);
    generatedDescriptor.addElement("maximum", true);
    generatedDescriptor.addElement("default", true);
    generatedDescriptor.addElement("type", true);
    descriptor = (SerialDescriptor)generatedDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return (SerialDescriptor)descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object obj)
  {
    // Anything that is not a DoubleSchema fails this cast with ClassCastException.
    DoubleSchema schema = (DoubleSchema)obj;
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    DoubleSchema.writeSelf(schema, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
