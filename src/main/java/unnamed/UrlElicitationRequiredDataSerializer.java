/*
 * Serializes a single field, elicitations, a list whose serializer comes lazily from the first
 * entry of UrlElicitationRequiredData.serializers(). Decoding sets bit 1 in a seen mask whenever
 * the field is read, in either sequential or indexed mode, and passes that mask with the list to
 * the constructor. Encoding leaves field writes to UrlElicitationRequiredData.write. The instance
 * and descriptor are built once at class load.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UrlElicitationRequiredDataSerializer implements GeneratedSerializer {
   public static final UrlElicitationRequiredDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The child serializer is the same lazily resolved list serializer that decoding uses.
      return new KSerializer[]{(KSerializer)UrlElicitationRequiredData.serializers()[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      List elicitations = null;
      boolean decoding = true;
      int seenMask = 0;
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Fetched once per call and used by both decode paths.
      LazyValue[] serializers = UrlElicitationRequiredData.serializers();
      if(input.decodeSequentially()) {
         elicitations = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), null);
         // Sequential mode always reads the field, so the mask becomes 1.
         seenMask |= 1;
      } else {
         while(decoding) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The earlier list is passed so a repeated key decodes against it; if the key never
               // appears, the list stays null and the mask 0.
               elicitations = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), elicitations);
               seenMask |= 1;
               break;
            default:
               // Any index other than 0 goes to unknownField; if that returns, deserialize returns
               // null.
               SerializerErrors.unknownField(index);
               return null;
            }
         }
      }

      input.endStructure(desc);
      return new UrlElicitationRequiredData(seenMask, elicitations, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UrlElicitationRequiredData self = (UrlElicitationRequiredData)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      UrlElicitationRequiredData.write(self, output, desc);
      output.endStructure(desc);
   }

   static {
      UrlElicitationRequiredDataSerializer serializer = new UrlElicitationRequiredDataSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UrlElicitationRequiredData", serializer, 1);
      // False marks elicitations as not optional in the descriptor, unlike the optional tasks
      // fields.
      serialDescriptor.addElement("elicitations", false);
      descriptor = serialDescriptor;
   }
}
