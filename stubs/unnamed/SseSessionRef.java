// Stand-in for the MCP SDK's SSE server transport as its close handler reads it (DispatchTask2 case 2; an older SDK than the served one).
package unnamed;

public class SseSessionRef {
    public String requestKey;
}
