// Stand-in for the MCP SDK's lazy log messages (DispatchTask2 cases 14 and 22): the text, then the session id when there is one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionLogText implements Function0<Object> {
    private final String text;
    private final String sessionId;

    public SessionLogText(String text, String sessionId) {
        this.text = text;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke() {
        return sessionId == null ? text : text + sessionId;
    }
}
