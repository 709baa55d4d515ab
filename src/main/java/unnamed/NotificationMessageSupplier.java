/*
 * Builds a log message about a JSON-RPC notification lazily: the string is only concatenated when
 * invoke is called, and type selects the wording.
 */
package unnamed;

public final class NotificationMessageSupplier implements Action {
    public final int type;
    public final JsonRpcNotification notification;

    public NotificationMessageSupplier(JsonRpcNotification jsonRpcNotification, int i) {
        this.type = i;
        this.notification = jsonRpcNotification;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        JsonRpcNotification notification2 = this.notification;
        // Type 0 gives the received wording and 1 the no-handler wording; every other value,
        // including negatives, gives the error wording.
        switch (i) {
            case 0:
                return TextUtils2.concatTwo("Received notification: ", notification2.getMethod());
            case 1:
                return TextUtils2.concatTwo("No handler found for notification: ", notification2.getMethod());
            default:
                return TextUtils2.concatTwo("Error handling notification: ", notification2.getMethod());
        }
    }
}
