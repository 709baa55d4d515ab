// Stand-in for the first commit's ContentNegotiation attribute key of registered content types,
// which the served ktor-server-content-negotiation 3.5.2 does not hold; only what DispatchFunction3
// case 27 uses.
package unnamed;

import io.ktor.util.AttributeKey;

public final class PluginKeys {
    public static final AttributeKey KEY = new AttributeKey("ContentNegotiationRegisteredContentTypes");
}
