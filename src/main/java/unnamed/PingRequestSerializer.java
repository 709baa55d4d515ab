/*
 * The structure has two elements: a nullable params element at index 0 and a method element at
 * index 1, and both may be omitted from input. Decoding records which elements it read in a bit
 * mask that is passed to the in4 constructor. Encoding hands the element writes to in4.a between
 * beginStructure and endStructure. The static initializer builds the single instance and its
 * descriptor once.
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

/**
 * Converts ping requests to and from their serialized form.
 */
public final class PingRequestSerializer implements GeneratedSerializer {
   /**
    * This is the shared instance, and the descriptor's constructor receives it as its owner.
    */
   public static final PingRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   /**
    * The array order matches the descriptor indices, and params is wrapped so that it accepts
    * null.
    */
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)BaseRequestParamsSerializer.INSTANCE), MethodKindSerializer.INSTANCE};
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public in4 deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit 1 marks params as read and bit 2 marks method as read, so the sequential path sets
      // both bits (3).
      int mask = 0;
      Object params = null;
      Object method = null;
      // In sequential mode both elements are read in index order, with no index lookups.
      if (composite.decodeSequentially()) {
         params = composite.decodeNullableSerializableElement(descriptor, 0, BaseRequestParamsSerializer.INSTANCE, null);
         method = composite.decodeSerializableElement(descriptor, 1, MethodKindSerializer.INSTANCE, null);
         mask = 3;
      } else {
         boolean reading = true;

         while(reading) {
            // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     b41.d(index);
                     return null;
                  }

                  // The earlier value is passed in as the old value, so a repeated element is
                  // decoded against it. If only method appears, mask ends as 2 and params stays
                  // null.
                  method = composite.decodeSerializableElement(descriptor, 1, MethodKindSerializer.INSTANCE, method);
                  mask |= 2;
               } else {
                  params = composite.decodeNullableSerializableElement(descriptor, 0, BaseRequestParamsSerializer.INSTANCE, params);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // Elements that were not read arrive as null, and the mask tells the constructor which ones
      // were present.
      return new in4(mask, (BaseRequestParams)params, (SerializableValue)method, null);
   }

   public void serialize(Encoder encoder, Object value) {
      in4 request = (in4)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      in4.a(request, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      PingRequestSerializer serializer = new PingRequestSerializer();
      instance = serializer;
      // Both addElement calls pass true, which marks params and method as optional in the
      // descriptor.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PingRequest", (GeneratedSerializer)serializer, 2);
      generated.addElement("params", true);
      generated.addElement("method", true);
      descriptor = (SerialDescriptor)generated;
   }
}
