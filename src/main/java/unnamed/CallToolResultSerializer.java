/*
 * Serializes and deserializes a tool-call result with kotlinx.serialization, using a four-element
 * descriptor built once in the static block. Deserialization reads the elements either in fixed
 * order or by index. It records which elements appeared in a bit mask and passes that mask with
 * the values to the ToolResult constructor. Serialization hands the field writes to
 * ToolResult.writeSelf. Content uses the list serializer from ToolResult's lazy array; the other
 * three elements use nullable Boolean or JsonObject serializers.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CallToolResultSerializer implements GeneratedSerializer {
   public static final CallToolResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CallToolResultSerializer serializer = new CallToolResultSerializer();
      INSTANCE = serializer;
      // The element order here (content 0, isError 1, structuredContent 2, _meta 3) must match the
      // indices used in childSerializers and deserialize. Only content is added as non-optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolResult", serializer, 4);
      generated.addElement("content", false);
      generated.addElement("isError", true);
      generated.addElement("structuredContent", true);
      generated.addElement("_meta", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot order mirrors the descriptor's element indices, and content's serializer comes from
      // the same lazy array that deserialize uses.
      ChildSerializer[] lazies = ToolResult.lazyChildSerializers();
      KSerializer[] serializers = new KSerializer[4];
      serializers[0] = (KSerializer)lazies[0].getValue();
      serializers[1] = BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE);
      JsonObjectSerializer jsonSerializer = JsonObjectSerializer.INSTANCE;
      serializers[2] = BuiltinSerializersKt.getNullable((KSerializer)jsonSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable((KSerializer)jsonSerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      ChildSerializer[] lazies = ToolResult.lazyChildSerializers();
      List content;
      Boolean isError;
      JsonObject meta;
      JsonObject structuredContent;
      int mask;
      // Sequential decoding is taken only when the decoder reports elements in declared order with
      // none missing, so all four are read directly and the mask is set to 15 (1|2|4|8).
      if(composite.decodeSequentially()) {
         content = (List)composite.decodeSerializableElement(desc, 0, (DeserializationStrategy)lazies[0].getValue(), null);
         isError = composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, null);
         JsonObjectSerializer jsonSerializer = JsonObjectSerializer.INSTANCE;
         structuredContent = composite.decodeNullableSerializableElement(desc, 2, jsonSerializer, null);
         meta = composite.decodeNullableSerializableElement(desc, 3, jsonSerializer, null);
         mask = 15;
      } else {
         // Otherwise elements may come in any order or be absent, and each one decoded sets its
         // bit. For example, reading only content and _meta gives mask 1|8 = 9. An index of -1
         // marks the end and stops the loop.
         int reading = 1;
         mask = 0;
         content = null;
         isError = null;
         meta = null;
         structuredContent = null;
         while(reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index == 3) {
                           // The value decoded so far is passed back as the old value, so a
                           // repeated _meta key is decoded against it.
                           meta = composite.decodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, meta);
                           mask |= 8;
                           continue;
                        }

                        // Any index outside 0..3 goes to the error reporter; the null return is
                        // reached only if that call returns.
                        SerialErrors.reportUnknownIndex(index);
                        return null;
                     }

                     structuredContent = composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, structuredContent);
                     mask |= 4;
                     continue;
                  }

                  isError = composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, isError);
                  mask |= 2;
                  continue;
               }

               content = (List)composite.decodeSerializableElement(desc, 0, (DeserializationStrategy)lazies[0].getValue(), content);
               mask |= 1;
               continue;
            }

            reading = 0;
         }
      }

      composite.endStructure(desc);
      // Elements never seen stay null here. The mask passed alongside records which ones were
      // actually present, which a null value alone cannot show.
      return new ToolResult(mask, content, isError, structuredContent, meta, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ToolResult result = (ToolResult)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Field writing is delegated to ToolResult.writeSelf, bracketed by beginStructure and
      // endStructure on the same descriptor.
      ToolResult.writeSelf(result, composite, desc);
      composite.endStructure(desc);
   }
}
