/*
 * Converts ListResourceTemplatesResult values to and from kotlinx.serialization formats under one
 * shared descriptor with three elements: resourceTemplates, nextCursor and _meta. Decoding reads
 * elements into locals, records which ones arrived in a bit mask and passes the values and the
 * mask to the result constructor. Encoding opens a structure and hands the field writing to
 * ListResourceTemplatesResult.write. Both directions pair beginStructure with endStructure on the
 * same descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ListResourceTemplatesResultSerializer implements GeneratedSerializer {
   public static final ListResourceTemplatesResultSerializer INSTANCE = new ListResourceTemplatesResultSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element order fixes the indices 0 to 2 used by childSerializers and deserialize. Only
      // resourceTemplates is marked non-optional; the other two may be absent.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "io.modelcontextprotocol.kotlin.sdk.types.ListResourceTemplatesResult", INSTANCE, 3
      );
      generatedDescriptor.addElement("resourceTemplates", false);
      generatedDescriptor.addElement("nextCursor", true);
      generatedDescriptor.addElement("_meta", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      ChildSerializer[] childSerializers = ListResourceTemplatesResult.getChildSerializers();
      // One serializer per element, in index order. The list serializer comes from the result
      // class's child table; the other two are nullable String and nullable JsonObject.
      return new KSerializer[]{
         (KSerializer)childSerializers[0].getValue(),
         (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
         (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonObjectSerializer.INSTANCE)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      ChildSerializer[] childSerializers = ListResourceTemplatesResult.getChildSerializers();
      boolean reading = true;
      int index = 0;
      int seenMask;
      List resourceTemplates;
      String nextCursor;
      JsonObject meta;
      // Sequential decoding reads all three elements in order without looking up indices, so every
      // bit is set and the mask is 7.
      if (compositeDecoder.decodeSequentially()) {
         resourceTemplates = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         nextCursor = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         meta = (JsonObject)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, null);
         seenMask = 7;
      } else {
         seenMask = 0;
         resourceTemplates = null;
         nextCursor = null;

         // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
         // one sets bit 1 << index. For example, input holding only resourceTemplates and _meta
         // gives a mask of 1 | 4 = 5.
         for (meta = null; reading; index = 0) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // An index outside 0 to 2 is reported through
                        // SerialErrors.throwUnknownIndex.
                        SerialErrors.throwUnknownIndex(index);
                        return null;
                     } else {
                        meta = (JsonObject)compositeDecoder.decodeNullableSerializableElement(
                           serialDescriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, meta
                        );
                        seenMask |= 4;
                     }
                  } else {
                     nextCursor = (String)compositeDecoder
                        .decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, nextCursor);
                     seenMask |= 2;
                  }
               } else {
                  // The current value is passed as the previous value, so when a key repeats the
                  // decoder has the earlier result available.
                  resourceTemplates = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), resourceTemplates);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure runs only after reading ends, closing the structure opened above.
      compositeDecoder.endStructure(serialDescriptor);
      return new ListResourceTemplatesResult(seenMask, resourceTemplates, nextCursor, meta, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ListResourceTemplatesResult result = (ListResourceTemplatesResult)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Field writing is delegated between the begin and end calls.
      ListResourceTemplatesResult.write(result, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
