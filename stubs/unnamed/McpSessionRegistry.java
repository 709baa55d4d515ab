// Stand-in for the MCP SDK's ServerSessionRegistry private state (DispatchTask2 case 22): its logger and atomic map of sessions.
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;

public class McpSessionRegistry {
    public static final long SESSIONS_OFFSET = UnsafeHolder.offset(McpSessionRegistry.class, "sessions");
    public KLogger logger = McpServerLog.logger;
    public volatile Object sessions = kotlinx.collections.immutable.ExtensionsKt.persistentMapOf();
}
