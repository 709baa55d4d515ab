/*
 * A kotlinx.serialization serializer for CompleteResult, with a required "completion" field and an
 * optional, nullable "_meta" JSON object. Decoding supports both the sequential fast path and
 * indexed element reading. A bit mask records which fields arrived and goes to the CompleteResult
 * constructor. Encoding hands field writing to CompleteResult.write$Self between beginStructure
 * and endStructure. The descriptor and the singleton are built once in the static initializer.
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CompleteResultSerializer implements GeneratedSerializer {
   public static final CompleteResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The order matches descriptor indices 0 and 1, and the meta serializer is wrapped to accept
      // null.
      return new KSerializer[]{CompletionSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CompleteResultSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      CompleteResult.Completion completion;
      JsonObject meta;
      int mask;
      // In sequential mode the decoder promises every element in order, so both are read directly
      // and the mask is 3, meaning both bits are set.
      if (composite.decodeSequentially()) {
         completion = composite.decodeSerializableElement(descriptor, 0, CompletionSerializer.INSTANCE, null);
         meta = composite.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, null);
         mask = 3;
      } else {
         completion = null;
         meta = null;
         boolean reading = true;
         mask = 0;

         while (reading) {
            // An index of -1 signals the end of the structure and stops the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // An index other than 0 or 1 throws here, so the null return is not reached
                     // normally.
                     SerialErrors.throwUnknownIndex(index);
                     return null;
                  }

                  // The previously decoded value is passed in, so a repeated field is decoded with
                  // the earlier value available.
                  meta = composite.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, meta);
                  mask |= 2;
               } else {
                  completion = composite.decodeSerializableElement(descriptor, 0, CompletionSerializer.INSTANCE, completion);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // Bit 0 marks completion and bit 1 marks _meta. Input holding only completion gives mask 1,
      // which lets the constructor tell an absent _meta from an explicit null.
      return new CompleteResult(mask, completion, meta, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CompleteResult result = (CompleteResult)value;
      SerialDescriptor descriptor = CompleteResultSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      CompleteResult.write$Self(result, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      CompleteResultSerializer serializer = new CompleteResultSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CompleteResult", serializer, 2);
      generated.addElement("completion", false);
      // Element count 2 matches the two fields. The true flag makes "_meta" optional, while
      // "completion" stays required.
      generated.addElement("_meta", true);
      descriptor = generated;
   }
}
