/*
 * One class holds two kinds of value, selected by kind. Kind 0 is built from socket addresses,
 * request strings and a RequestMethod and prints connection details. Kind 1 holds a protocol name,
 * a protocol version and string arrays and prints the name and version. Both constructors fill the
 * same loosely typed fields, so toString casts each field back to the type that its kind stored.
 */
package unnamed;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.LinkedHashMap;

public final class SocketConnectionPoint implements ConnectionInfo {
    // 0: connection point of a request, 1: protocol description
    public final int kind;
    public final Serializable remoteAddress;
    public final Object localAddress;
    public final Serializable uri;
    public final Serializable scheme;
    public final Object method;
    public final String version;
    public final int defaultPort;

    public SocketConnectionPoint(final SocketAddress remoteAddress, final SocketAddress localAddress, final String version, final String uri, final String scheme, final RequestMethod method) {
        this.kind = 0;
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.version = version;
        this.uri = uri;
        this.scheme = scheme;
        this.method = method;
        final LinkedHashMap protocols = UrlProtocol.byName;
        // The default port is taken from the protocol entry stored under the lowercased name http;
        // if byName has no such entry, a new UrlProtocol(name, 0) supplies it.
        final String name = TextCase.toLowerCase("http");
        final UrlProtocol protocol = (UrlProtocol) UrlProtocol.byName.get(name);
        this.defaultPort = (protocol == null ? new UrlProtocol(name, 0) : protocol).defaultPort;
    }

    /**
     * Kind 1 stores the name and version in the two address fields and the three arrays in uri,
     * scheme and method.
     */
    public SocketConnectionPoint(final ProtocolName name, final ProtocolVersion protocolVersion, final String[] uri, final String[] scheme, final String[] method, final String version, final int defaultPort) {
        this.kind = 1;
        this.remoteAddress = name;
        this.localAddress = protocolVersion;
        this.uri = uri;
        this.scheme = scheme;
        this.method = method;
        this.version = version;
        this.defaultPort = defaultPort;
    }

    @Override
    public final String toString() {
        final int kind = this.kind;
        final Object localAddress = this.localAddress;
        final Serializable remoteAddress = this.remoteAddress;
        switch (kind) {
            case 0: {
                final SocketAddress remote = (SocketAddress) remoteAddress;
                // Kind 0 prints under the CIOConnectionPoint label, with uri and method cast back
                // to String and RequestMethod.
                final StringBuilder append = new StringBuilder("CIOConnectionPoint(uri=").append((String) this.uri).append(", method=").append((RequestMethod) this.method).append(", version=").append(this.version).append(", localAddress=");
                final SocketAddress local = (SocketAddress) localAddress;
                String remoteHost = "";
                InetSocketAddress remoteInet = null;
                String hostString;
                // Local host: a null local address prints localhost, while a non-inet address or a
                // null host string prints empty.
                if (local != null) {
                    final InetSocketAddress inet = local instanceof InetSocketAddress ? (InetSocketAddress) local : null;
                    if (inet != null) {
                        hostString = inet.getHostString();
                        if (hostString == null) {
                            hostString = "";
                        }
                    }
                    else {
                        hostString = "";
                    }
                }
                else {
                    hostString = "localhost";
                }
                final StringBuilder append2 = append.append(hostString).append(", localPort=");
                int remotePort = 0;
                int localPort;
                // Local port: a null local address falls back to defaultPort and a non-inet
                // address gives 0, so a missing local address prints localhost with the http
                // default port.
                if (local != null) {
                    final InetSocketAddress inet = local instanceof InetSocketAddress ? (InetSocketAddress) local : null;
                    localPort = inet != null ? inet.getPort() : 0;
                }
                else {
                    localPort = this.defaultPort;
                }
                final StringBuilder append3 = append2.append(localPort).append(", remoteAddress=");
                // The remote host follows the same rules as the local host, except that a null
                // remote prints unknown.
                if (remote != null) {
                    final InetSocketAddress inet = remote instanceof InetSocketAddress ? (InetSocketAddress) remote : null;
                    if (inet != null) {
                        final String remoteHostString = inet.getHostString();
                        if (remoteHostString != null) {
                            remoteHost = remoteHostString;
                        }
                    }
                }
                else {
                    remoteHost = "unknown";
                }
                final StringBuilder append4 = append3.append(remoteHost).append(", remotePort=");
                // The remote port stays 0 for a null or non-inet remote, with no default-port
                // fallback on this side.
                if (remote != null) {
                    if (remote instanceof InetSocketAddress) {
                        remoteInet = (InetSocketAddress) remote;
                    }
                    if (remoteInet != null) {
                        remotePort = remoteInet.getPort();
                    }
                }
                // The port and the closing parenthesis are appended last, and the finished text is
                // returned.
                return TextUtils2.appendIntChar(append4, remotePort, ')');
            }
            default: {
                // Kind 1, and any kind other than 0, prints the name, then version=, then the
                // protocol version, each through its own toString.
                return remoteAddress + " version=" + localAddress;
            }
        }
    }
}
