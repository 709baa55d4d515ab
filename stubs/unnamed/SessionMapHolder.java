// Stand-in for the MCP SDK's atomic map of SSE transports by session id (DispatchTask2 case 2; an older SDK than the served one).
package unnamed;

public class SessionMapHolder {
    public static final long VALUE_OFFSET = UnsafeHolder.offset(SessionMapHolder.class, "value");
    public volatile Object value = kotlinx.collections.immutable.ExtensionsKt.persistentMapOf();
}
