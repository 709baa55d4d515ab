/*
 * Chooses how to decode a JSON notification from its method name, and the single INSTANCE is bound
 * to the Notification base class.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ContentPolymorphicSerializer extends JsonContentPolymorphicSerializer {
   /**
    * The base class is resolved once through ClassReflection when this class is loaded.
    */
   public static final ContentPolymorphicSerializer INSTANCE = new ContentPolymorphicSerializer(ClassReflection.INSTANCE.getOrCreateKotlinClass(Notification.class));

   @Override
   public final DeserializationStrategy selectDeserializer(JsonElement element) {
      // Registered serializers come first, then custom ones, then the generic fallback.
      String methodName = JsonRpcFields.getMethodName(element);
      // When the element has no method name, neither map is consulted and the CustomNotification
      // serializer is used.
      DeserializationStrategy registeredNotificationSerializer = methodName != null
         ? (DeserializationStrategy)((Map)JsonRpcFields.notificationSerializers.getValue()).get(methodName)
         : null;
      if (registeredNotificationSerializer == null) {
         String customMethodName = JsonRpcFields.getMethodName(element);
         if (customMethodName != null) {
            // Reached only when the registered map has no entry for the name; the custom map is
            // looked up with the same method name.
            registeredNotificationSerializer = (DeserializationStrategy)((Map)JsonRpcFields.customNotificationSerializers.getValue())
               .get(customMethodName);
         }
         if (registeredNotificationSerializer == null) {
            registeredNotificationSerializer = (DeserializationStrategy)CustomNotification.Companion.serializer();
         }
      }

      return registeredNotificationSerializer;
   }

   public ContentPolymorphicSerializer(KotlinClassRef baseClass) {
      super(baseClass);
   }
}
