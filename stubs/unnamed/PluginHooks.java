// Stand-in for Ktor CORS's plugin body (buildPlugin) (ktor-server-cors, which no
// registry here serves); only what DispatchFunction3 case 6 uses.
package unnamed;

import io.ktor.server.application.PluginBuilder;

public final class PluginHooks {
    public static void register(PluginBuilder setup) {
        throw new UnsupportedOperationException("Ktor CORS is not served");
    }
}
