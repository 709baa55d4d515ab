/*
 * Gives callers the shared LoggingMessageNotification serializer singleton through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer<LoggingMessageNotification> serializer() {
        LoggingMessageNotificationSerializer serializer = LoggingMessageNotificationSerializer.INSTANCE;
        return serializer;
    }
}
