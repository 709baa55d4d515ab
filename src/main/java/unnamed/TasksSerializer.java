/*
 * Serializes the three-field tasks capability: list, cancel and requests, each nullable and
 * optional in the descriptor. Decoding reads the fields either in fixed order or by index,
 * tracking which appeared in a bit mask that goes to the constructor. Encoding leaves field writes
 * to the Tasks class between beginning and ending the structure. The single instance and its
 * descriptor are built together at class load.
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

public final class TasksSerializer implements GeneratedSerializer {
   public static final TasksSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
      // Child serializers follow element order 0 to 2: two nullable JSON objects, then nullable
      // requests.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(jsonObjectSerializer), BuiltinSerializersKt.getNullable(jsonObjectSerializer), BuiltinSerializersKt.getNullable(RequestsSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonObject list = null;
      JsonObject cancel = null;
      ServerCapabilities.Tasks.Requests requests = null;
      boolean decoding = true;
      // Bit i is set once element i is read: 1 list, 2 cancel, 4 requests; e.g. input with only
      // cancel yields 2.
      int seenMask = 0;
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Sequential mode reads all three elements in order without indices, so every bit is marked,
      // giving 7.
      if(input.decodeSequentially()) {
         JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
         list = input.decodeNullableSerializableElement(desc, 0, jsonObjectSerializer, null);
         cancel = input.decodeNullableSerializableElement(desc, 1, jsonObjectSerializer, null);
         requests = (ServerCapabilities.Tasks.Requests)input.decodeNullableSerializableElement(desc, 2, RequestsSerializer.INSTANCE, null);
         seenMask = 7;
      } else {
         while(decoding) {
            // -1 ends the loop; each case passes the value read so far, so a repeated key decodes
            // against the earlier value.
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               list = input.decodeNullableSerializableElement(desc, 0, JsonObjectSerializer.INSTANCE, list);
               seenMask |= 1;
               break;
            case 1:
               cancel = input.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, cancel);
               seenMask |= 2;
               break;
            case 2:
               requests = (ServerCapabilities.Tasks.Requests)input.decodeNullableSerializableElement(desc, 2, RequestsSerializer.INSTANCE, requests);
               seenMask |= 4;
               break;
            default:
               // An unexpected index is handed to unknownField; if that returns, deserialize
               // yields null.
               SerializerErrors.unknownField(index);
               return null;
            }
         }
      }

      // The structure is ended before the object is built, so the decoder is left past this value.
      input.endStructure(desc);
      return new ServerCapabilities.Tasks(seenMask, list, cancel, requests, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ServerCapabilities.Tasks self = (ServerCapabilities.Tasks)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Field writes happen in Tasks.write, between beginning and ending the structure.
      ServerCapabilities.Tasks.write(self, output, desc);
      output.endStructure(desc);
   }

   static {
      TasksSerializer serializer = new TasksSerializer();
      INSTANCE = serializer;
      // The descriptor carries the full serial name and room for three elements; the true flag
      // marks each element as optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities.Tasks", serializer, 3);
      serialDescriptor.addElement("list", true);
      serialDescriptor.addElement("cancel", true);
      serialDescriptor.addElement("requests", true);
      descriptor = serialDescriptor;
   }
}
