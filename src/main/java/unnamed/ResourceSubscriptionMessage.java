/*
 * Builds lazily evaluated log text about a session subscribing to or unsubscribing from one
 * resource URI, with kind choosing the wording.
 */
package unnamed;

public final class ResourceSubscriptionMessage implements Action {
    public final int kind;
    public final String uri;
    public final McpServerSession session;

    public ResourceSubscriptionMessage(String str, McpServerSession mcpServerSession, int i) {
        this.kind = i;
        this.uri = str;
        this.session = mcpServerSession;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        McpServerSession mcpServerSession = this.session;
        String str = this.uri;
        // Kind 0 and 1 report subscribing and subscribed, kind 2 unsubscribing, and any other
        // value unsubscribed. For example, kind 1 gives Subscribed to resource R update
        // notifications for sessionId: S.
        switch (i) {
            case 0:
                return HashUtils.concat("Subscribing to resource ", str, " update notifications for sessionId: ", mcpServerSession.instanceId);
            case 1:
                return HashUtils.concat("Subscribed to resource ", str, " update notifications for sessionId: ", mcpServerSession.instanceId);
            case 2:
                return HashUtils.concat("Unsubscribing from resource ", str, " update notifications for sessionId: ", mcpServerSession.instanceId);
            default:
                return HashUtils.concat("Unsubscribed from resource ", str, " update notifications for sessionId: ", mcpServerSession.instanceId);
        }
    }
}
