/*
 * Value object for a server's host, port and connection idle timeout in seconds. Equality covers
 * all three fields. toString also prints a fixed reuseAddress=false, and the hash counts that
 * fixed flag too.
 */
package unnamed;

public final class HttpServerSettings {
    public final long connectionIdleTimeoutSeconds;
    public final String host;
    public final int port;

    /**
     * The arguments come in the order port, timeout, then host.
     */
    public HttpServerSettings(int i, long j, String str) {
        this.host = str;
        this.port = i;
        this.connectionIdleTimeoutSeconds = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpServerSettings) {
            HttpServerSettings httpServerSettings = (HttpServerSettings) obj;
            if (Objects2.areEqual(this.host, httpServerSettings.host)) {
                // Host is compared with Objects2.areEqual, while port and timeout are compared as
                // primitives.
                if (this.port == httpServerSettings.port && this.connectionIdleTimeoutSeconds == httpServerSettings.connectionIdleTimeoutSeconds) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the host hash times 31 and folds in the port and then the timeout
        // with multiplier 31. It then adds Boolean.hashCode(false), which is 1237, for the fixed
        // reuse flag.
        int hashCode = this.host.hashCode() * 31;
        int combined = LongHashing.accumulate(IntHashing.accumulate(this.port, hashCode, 31), 31, this.connectionIdleTimeoutSeconds);
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        return "HttpServerSettings(host=" + this.host + ", port=" + this.port + ", connectionIdleTimeoutSeconds=" + this.connectionIdleTimeoutSeconds + ", reuseAddress=false)";
    }
}
