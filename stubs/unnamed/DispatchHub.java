// Stand-in for the MCP SDK KtorServer's logger (DispatchTask2 case 2).
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

public final class DispatchHub {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger("io.modelcontextprotocol.kotlin.sdk.server.KtorServer");
}
