/*
 * Serializer for RootsListChangedNotification with two elements: a nullable params object at index
 * 0 and a required method value at index 1. deserialize reads them in fixed order or by index and
 * records each element it saw as a bit in the mask passed to the notification constructor.
 * serialize delegates the body to RootsListChangedNotification.writeSelf between beginStructure
 * and endStructure.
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

public final class RootsListChangedNotificationSerializer
    implements GeneratedSerializer {

  public static final RootsListChangedNotificationSerializer INSTANCE =
      new RootsListChangedNotificationSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor: params goes through a nullable wrapper, and method uses
    // MethodKindSerializer directly.
    return new KSerializer[] {
      BuiltinSerializersKt.getNullable(BaseNotificationParamsSerializer.INSTANCE),
      MethodKindSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor =
        (SerialDescriptor) RootsListChangedNotificationSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    BaseNotificationParams params = null;
    SerializableValue method = null;
    int mask;
    // Sequential decoding reads both elements in order and marks both, giving mask 3.
    if (compositeDecoder.decodeSequentially()) {
      params =
          (BaseNotificationParams)compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              BaseNotificationParamsSerializer.INSTANCE, null);
      method =
          (SerializableValue)compositeDecoder.decodeSerializableElement(descriptor, 1,
              MethodKindSerializer.INSTANCE, null);
      mask = 3;
    }
    else {
      // Indexed decoding marks only the elements actually present; a payload with only method
      // yields mask 2 and leaves params null.
      boolean reading = true;
      mask = 0;
      while (reading)
      {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index)
        {
        case -1: 
          reading = false;
          break;
        case 0: 
          params = (BaseNotificationParams)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BaseNotificationParamsSerializer.INSTANCE, params);
          mask |= 0x1;
          break;
        case 1: 
          // Unlike params, method uses the non-nullable decode call, and the value read so far is
          // passed as the previous value.
          method = (SerializableValue)compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer)MethodKindSerializer.INSTANCE, method);
          mask |= 0x2;
          break;
        default: 
          // Indices other than 0 and 1 go to SerialErrors.throwUnknownIndex.
          SerialErrors.throwUnknownIndex(index);
          return null;
        }
      }
    }
    // Closes the structure after the last element so the decoder can finish it.
    compositeDecoder.endStructure(descriptor);

    return new RootsListChangedNotification(mask, params, method, null);
  }

  static
  {
    PluginGeneratedSerialDescriptor generatedDescriptor =
        new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RootsListChangedNotification",
            (GeneratedSerializer)INSTANCE, 2);
    // Both elements are registered as optional, under the names params and method.
    generatedDescriptor.addElement("params", true);
    generatedDescriptor.addElement("method", true);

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
    // obj must be a RootsListChangedNotification, or the cast throws.
    RootsListChangedNotification notification = (RootsListChangedNotification)obj;
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    RootsListChangedNotification.writeSelf(notification, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
