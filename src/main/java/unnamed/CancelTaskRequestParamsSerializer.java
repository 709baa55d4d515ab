/*
 * Reads and writes CancelTaskRequestParams with kotlinx.serialization through a two-element
 * descriptor: a required string taskId and an optional _meta object carried as RequestMeta.
 * Decoding either reads both elements in order when the decoder allows sequential reading, or
 * loops over element indices and records each one seen in a bit mask. The mask and the decoded
 * values go to the CancelTaskRequestParams constructor, while encoding is delegated to
 * CancelTaskRequestParams.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class CancelTaskRequestParamsSerializer implements GeneratedSerializer {
   public static final CancelTaskRequestParamsSerializer INSTANCE = new CancelTaskRequestParamsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(RequestMetaSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CancelTaskRequestParamsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String taskId;
      JsonObject meta;
      int seen1;
      // Sequential mode reads both elements without indices, so the mask is set straight to 3: bit
      // 0 for taskId and bit 1 for _meta.
      if (composite.decodeSequentially()) {
         taskId = composite.decodeStringElement(descriptor, 0);
         RequestMeta requestMeta = (RequestMeta)composite.decodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE, null);
         meta = requestMeta != null ? requestMeta.getMeta() : null;
         seen1 = 3;
      } else {
         boolean reading = true;
         seen1 = 0;
         taskId = null;
         meta = null;
         while (reading) {
            // Index -1 ends the loop; elements may arrive in any order and each sets its own bit,
            // so input holding only taskId leaves seen1 at 1.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               taskId = composite.decodeStringElement(descriptor, 0);
               seen1 |= 1;
            } else if (index == 1) {
               // Any meta already decoded is boxed again as RequestMeta and passed as the previous
               // value for this element.
               RequestMeta requestMeta = (RequestMeta)composite.decodeNullableSerializableElement(descriptor, 1, RequestMetaSerializer.INSTANCE,
                  meta != null ? RequestMeta.box(meta) : null);
               if (requestMeta != null) {
                  meta = requestMeta.getMeta();
               } else {
                  meta = null;
               }
               seen1 |= 2;
            } else {
               // Any index other than 0 or 1 is an unknown field; Errors.unknownField is called
               // and null is returned without ending the structure.
               Errors.unknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(descriptor);
      // Elements that never appeared stay null here, and the mask tells the constructor which ones
      // were read.
      return new CancelTaskRequestParams(seen1, taskId, meta, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CancelTaskRequestParams params = (CancelTaskRequestParams) value;
      SerialDescriptor descriptor = CancelTaskRequestParamsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      CancelTaskRequestParams.writeSelf(params, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      // The boolean given to addElement marks the element as optional, so taskId is required and
      // _meta may be absent.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CancelTaskRequestParams",
         INSTANCE, 2);
      pluginDescriptor.addElement("taskId", false);
      pluginDescriptor.addElement("_meta", true);
      descriptor = pluginDescriptor;
   }
}
