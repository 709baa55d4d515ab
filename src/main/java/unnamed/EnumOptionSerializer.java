/*
 * A kotlinx.serialization serializer for EnumOption with two required string elements, "const" at
 * index 0 and "title" at index 1. The descriptor is built once during static init. deserialize
 * handles both sequential and indexed decoding and records which elements it saw in a bitmask
 * passed to EnumOption's constructor. serialize delegates to EnumOption.write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EnumOptionSerializer implements GeneratedSerializer {
   public static final EnumOptionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
      // serializer as an argument.
      EnumOptionSerializer serializer = new EnumOptionSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.EnumOption", serializer, 2);
      // The false flag marks the element as not optional.
      pluginDescriptor.addElement("const", false);
      pluginDescriptor.addElement("title", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = EnumOptionSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String constValue;
      String title;
      int seenElements;
      // In sequential mode both elements are read in order, so the mask is 3, with bits 0 and 1
      // set.
      if (composite.decodeSequentially()) {
         constValue = composite.decodeStringElement(descriptor, 0);
         title = composite.decodeStringElement(descriptor, 1);
         seenElements = 3;
      } else {
         constValue = null;
         title = null;
         seenElements = 0;
         boolean reading = true;

         while(reading) {
            // An index of -1 ends the loop. Example: input with only "title" leaves the mask at 2
            // and constValue null.
            int elementIndex = composite.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     // Any index other than 0 or 1 is handed to SerialErrors.throwUnknownIndex.
                     SerialErrors.throwUnknownIndex(elementIndex);
                     return null;
                  }

                  title = composite.decodeStringElement(descriptor, 1);
                  seenElements |= 2;
               } else {
                  constValue = composite.decodeStringElement(descriptor, 0);
                  seenElements |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure is called only after all elements have been read.
      composite.endStructure(descriptor);
      return new EnumOption(seenElements, constValue, title, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EnumOption option = (EnumOption)value;
      SerialDescriptor descriptor = EnumOptionSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      EnumOption.write(option, composite, descriptor);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // There is one StringSerializer per element, in descriptor index order.
      KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   public EnumOptionSerializer() {
   }
}
