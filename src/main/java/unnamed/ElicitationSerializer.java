/*
 * Chooses the serializer for an elicitation request's parameters from the "mode" field of its JSON
 * object. A string "url" picks the URL-params serializer. "form" or a missing field picks the
 * form-params serializer. Any other string, or a mode that is not a JSON string, throws
 * SerializationException.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class ElicitationSerializer extends JsonContentPolymorphicSerializer {
   /**
    * Shared instance whose polymorphic base class is ElicitRequestParams.
    */
   public static final ElicitationSerializer INSTANCE = new ElicitationSerializer(Reflection.factory.getOrCreateKotlinClass(ElicitRequestParams.class));

   @Override
   public final DeserializationStrategy selectDeserializer(JsonElement element) {
      JsonElement modeElement = (JsonElement)((Map)JsonElementKt.getJsonObject(element)).get("mode");
      String mode = null;
      if (modeElement != null) {
         // A non-string mode is logged and throws, so no serializer is chosen.
         if (!(modeElement instanceof JsonPrimitive)) {
            Logger3.logInvalid(modeElement, "Invalid 'mode' type: expected string but was: ");
            throw new SerializationException("Invalid 'mode' type: expected string but was: " + modeElement);
         }

         JsonPrimitive primitive = (JsonPrimitive)modeElement;
         // A primitive may still be a number, boolean or JSON null, so {"mode": 2} and {"mode":
         // null} both fail here.
         if (!primitive.isString()) {
            Logger3.logInvalid(modeElement, "Invalid 'mode' type: expected string but was: ");
            throw new SerializationException("Invalid 'mode' type: expected string but was: " + modeElement);
         }

         mode = JsonElementKt.getContentOrNull(primitive);
      }

      if (Objects2.equal(mode, "url")) {
         return (DeserializationStrategy)ElicitRequestUrlParams.Companion.serializer();
      }

      // A missing mode leaves mode null and falls through to form, while {"mode":"sms"} throws
      // "Unsupported elicitation mode: 'sms'".
      if (!Objects2.equal(mode, "form") && mode != null) {
         throw new SerializationException(TextUtils2.concatThree("Unsupported elicitation mode: '", mode, "'"));
      }

      return (DeserializationStrategy)ElicitRequestFormParams.Companion.serializer();
   }

   public ElicitationSerializer(KClass baseClass) {
      super(baseClass);
   }
}
