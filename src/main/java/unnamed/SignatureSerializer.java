/*
 * kotlinx.serialization serializer that maps HashEvent to a structure named Signature with five
 * elements. md5, sha1, sha256 and charStr are nullable strings marked optional, and stackDetail is
 * a required string. The single INSTANCE owns the descriptor built in the static block. Decoding
 * reads the elements either in sequence or by index and passes a bitmask of the elements seen to
 * the HashEvent constructor. Encoding leaves the field writing to HashEvent.write, between
 * beginStructure and endStructure.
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

public final class SignatureSerializer implements GeneratedSerializer {
   public static final SignatureSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SignatureSerializer instance = new SignatureSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("Signature", instance, 5);
      generated.addElement("md5", true);
      generated.addElement("sha1", true);
      generated.addElement("sha256", true);
      generated.addElement("charStr", true);
      generated.addElement("stackDetail", false);
      descriptor = generated;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // The order must match the descriptor's indices 0 to 4; only the last serializer is
      // non-nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), serializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String charStr;
      String stackDetail;
      int seen;
      String sha256;
      String sha1;
      String md5;
      // In sequential mode the format supplies every element in order, so all five are read
      // directly.
      if (input.decodeSequentially()) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         md5 = input.decodeNullableSerializableElement(desc, 0, serializer, null);
         sha1 = input.decodeNullableSerializableElement(desc, 1, serializer, null);
         sha256 = input.decodeNullableSerializableElement(desc, 2, serializer, null);
         charStr = input.decodeNullableSerializableElement(desc, 3, serializer, null);
         stackDetail = input.decodeStringElement(desc, 4);
         // 31 is 1|2|4|8|16, the same mask the indexed loop builds when all five elements appear.
         seen = 31;
      } else {
         boolean reading = true;
         seen = 0;
         charStr = null;
         stackDetail = null;
         sha256 = null;
         sha1 = null;
         md5 = null;

         while(reading) {
            // In indexed mode, elements can come in any order or be left out, and -1 ends the
            // structure. Any element that is never seen stays null.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               // The current value is passed as the previous value, so a repeated index decodes
               // again with the earlier value available.
               md5 = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, md5);
               // Each index sets its own bit. For example, a stream with only md5 and stackDetail
               // yields 1|16 = 17.
               seen |= 1;
            } else if (index == 1) {
               sha1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sha1);
               seen |= 2;
            } else if (index == 2) {
               sha256 = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sha256);
               seen |= 4;
            } else if (index == 3) {
               charStr = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, charStr);
               seen |= 8;
            } else if (index == 4) {
               stackDetail = input.decodeStringElement(desc, 4);
               seen |= 16;
            } else {
               // Any index outside 0 to 4 is passed to the error helper instead of being decoded.
               SerialErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      // endStructure is called only after every element has been read, in either mode.
      input.endStructure(desc);
      return new HashEvent(seen, md5, sha1, sha256, charStr, stackDetail, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HashEvent event = (HashEvent)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Fields are written between beginStructure and endStructure on the same descriptor, in the
      // same pairing that deserialize uses.
      HashEvent.write(event, output, desc);
      output.endStructure(desc);
   }
}
