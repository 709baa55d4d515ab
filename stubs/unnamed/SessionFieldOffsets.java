// Stand-in for the field offsets that R8's atomic updates of the MCP Protocol's state use (DispatchTask2 case 14).
package unnamed;

public final class SessionFieldOffsets {
    public static final long LIMITER_OFFSET = UnsafeHolder.offset(McpSessionRef.class, "limiter");
    public static final long HANDLERS_OFFSET = UnsafeHolder.offset(McpSessionRef.class, "handlers");
    public static final long REQUESTS_OFFSET = UnsafeHolder.offset(McpSessionRef.class, "requests");
    public static final long QUEUE_OFFSET = UnsafeHolder.offset(McpSessionRef.class, "queue");
}
