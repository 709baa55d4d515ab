package unnamed

/**
 * What the web console's server is doing, published by NetworkUrlResolver.state: running or
 * starting/stopping (isLoading), the port and host it binds, the loopback URL, the LAN URL and its
 * interface when reachable from outside, and the last error text.
 */
data class WebServerState(
    @JvmField val isRunning: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val port: Int = 18080,
    @JvmField val localUrl: String = "http://127.0.0.1:18080",
    @JvmField val host: String = "0.0.0.0",
    @JvmField val lanUrl: String? = null,
    @JvmField val localhostOnly: Boolean = false,
    @JvmField val interfaceName: String? = null,
    @JvmField val error: String? = null,
)

/** A URL the server can be reached at, and the network interface it belongs to. */
data class ServerEndpoint(@JvmField val url: String, @JvmField val ifName: String)
