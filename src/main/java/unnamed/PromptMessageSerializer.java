/*
 * Serializes and deserializes ChatMessage through kotlinx.serialization as a two-element
 * structure, with role at index 0 and content at index 1, under the descriptor built in the static
 * block. childSerializers and deserialize both take the role serializer from
 * ChatMessage.serializers() and the content serializer from ContentSerializer. Their order must
 * match the descriptor's element indices, and serialize delegates the field writes to
 * ChatMessage.write.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PromptMessageSerializer implements GeneratedSerializer {
   public static final PromptMessageSerializer INSTANCE = new PromptMessageSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PromptMessage", INSTANCE, 2);
      // Passing false to addElement marks each element as not optional.
      generated.addElement("role", false);
      generated.addElement("content", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) ChatMessage.serializers()[0].getValue(), ContentSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PromptMessageSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyRef[] serializers = ChatMessage.serializers();
      ChatRole role;
      MessageContent content;
      int seen;
      // In sequential mode the decoder supplies both elements in order, so seen is set to 3, which
      // holds both presence bits.
      if (composite.decodeSequentially()) {
         role = (ChatRole) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
         content = (MessageContent) composite.decodeSerializableElement(descriptor, 1, ContentSerializer.INSTANCE, null);
         seen = 3;
      } else {
         boolean reading = true;
         seen = 0;
         role = null;
         content = null;

         // decodeElementIndex returns -1 once the structure is exhausted. Index 0 sets bit 1 and
         // index 1 sets bit 2 in seen, and the previous value is passed back so a repeated element
         // is decoded against it.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  // Any other index is reported through SerialErrors.unknownElementIndex, and null
                  // is returned without calling endStructure.
                  SerialErrors.unknownElementIndex(index);
                  return null;
               }

               content = (MessageContent) composite.decodeSerializableElement(descriptor, 1, ContentSerializer.INSTANCE, content);
               seen |= 2;
            } else {
               role = (ChatRole) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), role);
               seen |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // seen tells the constructor which elements were actually read.
      return new ChatMessage(seen, role, content, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatMessage message = (ChatMessage) value;
      SerialDescriptor descriptor = PromptMessageSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // ChatMessage.write encodes the fields between beginStructure and endStructure, which must
      // bracket the call.
      ChatMessage.write(message, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
