// Stand-in for the MCP SDK server's and protocol's loggers (DispatchTask2 cases 14 and 22).
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

public final class McpServerLog {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger("io.modelcontextprotocol.kotlin.sdk.server.Server");
}
