// Stand-in for the MCP SDK Server's session and subscription registries (DispatchTask2 case 22).
package unnamed;

public class McpServerRef {
    public McpSessionRegistry sessionRegistry;
    public McpSubscriptionRegistry subscriptionRegistry;
}
