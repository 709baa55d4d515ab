/*
 * Converts ToolResultContent values to and from kotlinx.serialization formats under a single
 * descriptor of six elements: toolUseId, content, structuredContent, isError, _meta and type.
 * Decoding collects each element into a local and tracks arrivals in a bit mask whose bit i stands
 * for element i, then builds the value from the mask and the locals. Encoding wraps
 * ToolResultContent.encodeSelf in a begin/end structure pair. The index order set in the static
 * block must match the indices used in childSerializers and deserialize.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ToolResultContentSerializer implements GeneratedSerializer {
   public static final ToolResultContentSerializer INSTANCE = new ToolResultContentSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Only toolUseId is declared non-optional; the other five elements may be missing from the
      // input.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ToolResultContent", INSTANCE, 6);
      generatedDescriptor.addElement("toolUseId", false);
      generatedDescriptor.addElement("content", true);
      generatedDescriptor.addElement("structuredContent", true);
      generatedDescriptor.addElement("isError", true);
      generatedDescriptor.addElement("_meta", true);
      generatedDescriptor.addElement("type", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      ChildSerializer[] childSerializers = ToolResultContent.getChildSerializers();
      // In index order: plain String for toolUseId, the class's child serializer 1 for content,
      // nullable JsonObject, nullable Boolean, nullable JsonObject, then child serializer 5 for
      // type. Slots 1 and 5 of the child table match the element positions.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue(), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonObjectSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonObjectSerializer.INSTANCE), (KSerializer)childSerializers[5].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      ChildSerializer[] childSerializers = ToolResultContent.getChildSerializers();
      boolean reading = true;
      int index = 0;
      int seenMask;
      String toolUseId;
      List content;
      JsonObject meta;
      Boolean isError;
      JsonObject structuredContent;
      ContentType type;
      // Sequential decoding reads all six elements in order, so the mask is 63, with bits 0 to 5
      // set.
      if (compositeDecoder.decodeSequentially()) {
         // toolUseId is decoded as a non-null string, unlike the nullable elements 2 to 4.
         toolUseId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         content = (List)compositeDecoder.decodeSerializableElement(
            serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), null
         );
         structuredContent = (JsonObject)compositeDecoder.decodeNullableSerializableElement(
            serialDescriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, null
         );
         isError = (Boolean)compositeDecoder.decodeNullableSerializableElement(
            serialDescriptor, 3, (DeserializationStrategy)BooleanSerializer.INSTANCE, null
         );
         meta = (JsonObject)compositeDecoder.decodeNullableSerializableElement(
            serialDescriptor, 4, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, null
         );
         seenMask = 63;
         type = (ContentType)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), null);
      } else {
         seenMask = 0;
         type = null;
         isError = null;
         structuredContent = null;
         meta = null;
         toolUseId = null;

         // Otherwise elements come in any order until the index is -1, and each case ORs in 1 <<
         // index. For example, input with toolUseId, content and type gives 1 | 2 | 32 = 35.
         for (content = null; reading; index = 0) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  toolUseId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  // Elements 1 to 5 pass their current value as the previous value, which the
                  // decoder may use when a key repeats.
                  content = (List)compositeDecoder.decodeSerializableElement(
                     serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), content
                  );
                  seenMask |= 2;
                  break;
               case 2:
                  structuredContent = (JsonObject)compositeDecoder.decodeNullableSerializableElement(
                     serialDescriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, structuredContent
                  );
                  seenMask |= 4;
                  break;
               case 3:
                  isError = (Boolean)compositeDecoder.decodeNullableSerializableElement(
                     serialDescriptor, 3, (DeserializationStrategy)BooleanSerializer.INSTANCE, isError
                  );
                  seenMask |= 8;
                  break;
               case 4:
                  meta = (JsonObject)compositeDecoder.decodeNullableSerializableElement(
                     serialDescriptor, 4, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, meta
                  );
                  seenMask |= 16;
                  break;
               case 5:
                  type = (ContentType)compositeDecoder
                     .decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), type);
                  seenMask |= 32;
                  break;
               // Indices outside 0 to 5 go to SerialErrors.throwUnknownIndex.
               default:
                  SerialErrors.throwUnknownIndex(index);
                  return null;
            }
         }
      }

      // The structure is closed only once the loop or the sequential reads finish.
      compositeDecoder.endStructure(serialDescriptor);
      // Elements that never arrived stay null here; the mask tells them apart from elements
      // decoded as null.
      return new ToolResultContent(seenMask, toolUseId, content, structuredContent, isError, meta, type, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ToolResultContent toolResultContent = (ToolResultContent)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Field writing is delegated to ToolResultContent.encodeSelf between the structure calls.
      ToolResultContent.encodeSelf(toolResultContent, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
