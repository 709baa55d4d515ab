/*
 * Serializes ListRootsRequest as a structure of two optional elements, params at index 0 and
 * method at index 1. Decoding records which elements were read in a bitmask, which goes to the
 * constructor together with the values. Encoding delegates the field writing to
 * ListRootsRequest.writeSelf, between beginStructure and endStructure.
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

public final class ListRootsRequestSerializer implements GeneratedSerializer {
   public static final ListRootsRequestSerializer INSTANCE = new ListRootsRequestSerializer();

   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListRootsRequest", INSTANCE, 2);
      // The true flag marks each element optional, so either may be absent from the input.
      serialDesc.addElement("params", true);
      serialDesc.addElement("method", true);
      descriptor = serialDesc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes; params is wrapped as nullable, method is not.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(BaseRequestParamsSerializer.INSTANCE), MethodKindSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
      BaseRequestParams params;
      MethodKind method;
      int mask;
      // In sequential mode both elements are read in index order, so the mask is 3 (bits 1 and 2).
      if (compositeDecoder.decodeSequentially()) {
         params = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, BaseRequestParamsSerializer.INSTANCE, null);
         method = compositeDecoder.decodeSerializableElement(serialDesc, 1, MethodKindSerializer.INSTANCE, null);
         mask = 3;
      } else {
         boolean eof = true;
         mask = 0;
         params = null;
         method = null;

         // Loops until decodeElementIndex returns -1, setting bit 1 for params and bit 2 for
         // method. For example, input holding only method ends with mask 2, and params stays null.
         while(eof) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  eof = false;
                  break;
               case 0:
                  // The current value is passed as the previous one, so a repeated key decodes
                  // with the earlier result available.
                  params = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, BaseRequestParamsSerializer.INSTANCE, params);
                  mask |= 1;
                  break;
               case 1:
                  method = compositeDecoder.decodeSerializableElement(serialDesc, 1, MethodKindSerializer.INSTANCE, method);
                  mask |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 goes to throwUnknownIndex.
                  SerialErrors.throwUnknownIndex(index);
                  return null;
            }
         }
      }

      // endStructure runs after all elements are consumed and before the request is built.
      compositeDecoder.endStructure(serialDesc);
      return new ListRootsRequest(mask, params, method, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ListRootsRequest request = (ListRootsRequest) value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
      ListRootsRequest.writeSelf(request, compositeEncoder, serialDesc);
      compositeEncoder.endStructure(serialDesc);
   }
}
