/*
 * Returns the shared ProgressNotificationParamsSerializer singleton as the serializer for
 * ProgressNotificationParams.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProgressNotificationParamsCompanion {
   public final KSerializer<ProgressNotificationParams> serializer() {
      return ProgressNotificationParamsSerializer.INSTANCE;
   }
}
