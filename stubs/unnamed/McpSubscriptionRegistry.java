// Stand-in for the MCP SDK's resource subscriptions by session (DispatchTask2 case 22): its logger and atomic map.
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;

public class McpSubscriptionRegistry {
    public static final long SUBSCRIPTIONS_OFFSET = UnsafeHolder.offset(McpSubscriptionRegistry.class, "subscriptions");
    public KLogger logger = McpServerLog.logger;
    public volatile Object subscriptions = kotlinx.collections.immutable.ExtensionsKt.persistentMapOf();
}
