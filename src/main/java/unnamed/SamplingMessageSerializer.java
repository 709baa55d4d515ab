/*
 * The structure has three elements: role at index 0, content at index 1 and an optional nullable
 * _meta JSON object at index 2. The role serializer comes from the array returned by im5.a(), and
 * the same entry is used when listing child serializers and when decoding. Decoding collects
 * elements in a three-bit mask passed to the im5 constructor. Encoding hands the element writes to
 * im5.b inside one structure. The static initializer creates the instance and its descriptor once.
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class SamplingMessageSerializer implements GeneratedSerializer {
   /**
    * This is the shared instance, and it is also passed as the owner of the descriptor built in
    * the static block.
    */
   public static final SamplingMessageSerializer instance;
   private static final SerialDescriptor descriptor;

   /**
    * The array order follows the descriptor indices: role, content, then nullable _meta.
    */
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)im5.a()[0].getValue(), (KSerializer)ContentSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)JsonObjectSerializer.INSTANCE)};
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public im5 deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Role is decoded with serializers[0].getValue(), the same entry that childSerializers
      // reports for index 0.
      ChildSerializer[] serializers = im5.a();
      // Bit 1 stands for role, bit 2 for content and bit 4 for _meta. Input with role and content
      // but no _meta leaves mask at 3 and meta null.
      int mask = 0;
      Object meta = null;
      Object role = null;
      Object content = null;
      boolean reading;
      // Sequential decoding reads all three elements in order and sets every bit (7).
      if (composite.decodeSequentially()) {
         role = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), (Object)null);
         content = composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)ContentSerializer.INSTANCE, (Object)null);
         meta = composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, (Object)null);
         mask = 7;
      } else {
         reading = true;

         while(reading) {
            // The loop stops at -1 (CompositeDecoder.DECODE_DONE), and elements may arrive in any
            // order before that.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Indices other than 0, 1 and 2 go to b41.d, and the method then returns
                        // null.
                        b41.d(index);
                        return null;
                     }

                     // Only _meta is decoded with the nullable call, because it is the only
                     // element that accepts null.
                     meta = composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)JsonObjectSerializer.INSTANCE, meta);
                     mask |= 4;
                  } else {
                     content = composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)ContentSerializer.INSTANCE, content);
                     mask |= 2;
                  }
               } else {
                  role = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), role);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // Content is cast to List and role to ChatRole, so the decoded values must have those types.
      return new im5(mask, (ChatRole)role, (List)content, (JsonObject)meta, null);
   }

   public void serialize(Encoder encoder, Object value) {
      im5 message = (im5)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      im5.b(message, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      SamplingMessageSerializer serializer = new SamplingMessageSerializer();
      instance = serializer;
      // The element count of 3 must match the three addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.SamplingMessage", (GeneratedSerializer)serializer, 3);
      // Role and content are registered as required and _meta as optional.
      generated.addElement("role", false);
      generated.addElement("content", false);
      generated.addElement("_meta", true);
      descriptor = (SerialDescriptor)generated;
   }
}
