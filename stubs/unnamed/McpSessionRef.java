// Stand-in for the MCP SDK's server session / Protocol private state (DispatchTask2 cases 14, 22 and 24).
package unnamed;

import kotlin.jvm.functions.Function0;

public class McpSessionRef {
    public String instanceId;
    public Function0 pending;
    public volatile Object limiter;
    public volatile Object handlers;
    public volatile Object requests;
    public volatile Object queue;
}
