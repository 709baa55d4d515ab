/*
 * Starts and stops a single embedded Ktor HTTP server and publishes its lifecycle as a
 * WebServerState through a shared state flow. start publishes a loading state, probes the port
 * with a throwaway ServerSocket, creates and starts the engine, and, unless bound to localhost
 * only, looks up a LAN URL through findLocalUrl. findLocalUrl first asks ConnectivityManager for
 * the active Wi-Fi or Ethernet network's IPv4 address, then falls back to scanning up,
 * non-loopback interfaces ordered by interfacePriority. stop shuts down the engine held in the
 * static connection field and resets the state, and each state change replaces the whole
 * WebServerState value.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import io.ktor.server.engine.EmbeddedServer;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import me.ralvodex.app.R;

public final class NetworkUrlResolver {

    /**
     * Engine from the last successful start; start sets it only after the engine has started and
     * clears it on failure, and stop clears it after shutdown.
     */
    public static EmbeddedServer<?, ?> connection;
    public static final NetworkUrlResolver INSTANCE = new NetworkUrlResolver();
    public static final CoroutineScope scope;
    public static final Mutex mutex;
    /**
     * Only start and stop write this flow, each time with a complete new WebServerState; stateFlow
     * is the read-only view observers collect.
     */
    public static final MutableStateFlow<WebServerState> state;
    public static final StateFlow<WebServerState> stateFlow;

    static {
        scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
        mutex = MutexKt.Mutex(false);
        WebServerState webServerState = new WebServerState(false, false, 18080, "http://127.0.0.1:18080", "0.0.0.0", null, false, null, null);
        state = StateFlowKt.MutableStateFlow(webServerState);
        stateFlow = FlowKt.asStateFlow(state);
    }

    /**
     * Ranks names for the fallback scan, lowest first, by case-insensitive prefix: wlan or wifi 0,
     * ap 1, eth or en 2, rndis or usb 3, anything else 10. For example, "wlan0" gets 0 and sorts
     * ahead of "eth0" at 2.
     */
    public static int interfacePriority(String label) {
        if (StringsKt.startsWith(label, "wlan", true) || StringsKt.startsWith(label, "wifi", true)) {
            return 0;
        }
        if (StringsKt.startsWith(label, "ap", true)) {
            return 1;
        }
        if (StringsKt.startsWith(label, "eth", true) || StringsKt.startsWith(label, "en", true)) {
            return 2;
        }
        return (StringsKt.startsWith(label, "rndis", true) || StringsKt.startsWith(label, "usb", true)) ? 3 : 10;
    }

    /**
     * Rejects loopback, link-local, multicast and the wildcard address; any other IPv4 address
     * counts as usable for a LAN URL.
     */
    public static boolean isUsableAddress(Inet4Address inet4Address) {
        return (inet4Address.isLoopbackAddress() || inet4Address.isLinkLocalAddress() || inet4Address.isMulticastAddress() || "0.0.0.0".equals(inet4Address.getHostAddress())) ? false : true;
    }

    public static void stop() {
        MutableStateFlow<WebServerState> state = NetworkUrlResolver.state;
        WebServerState value = state.getValue();
        // With no engine held and the state neither running nor loading there is nothing to stop,
        // so repeated calls do nothing.
        if (connection == null && !value.isRunning && !value.isLoading) {
            return;
        }
        // A loading state is published first so observers see the shutdown in progress; the LAN
        // URL and interface stay visible until the engine is down.
        WebServerState stopping = new WebServerState(false, true, value.port, value.localUrl, value.host, value.lanUrl, value.localhostOnly, value.interfaceName, null);
        state.setValue(stopping);
        try {
            EmbeddedServer<?, ?> engine = connection;
            if (engine != null) {
                // Grace period 1000 ms and timeout 2000 ms; any failure is swallowed so the state
                // below is reset regardless.
                engine.stop(1000L, 2000L);
            }
        } catch (Throwable ignored) {
            // stop errors are ignored
        }
        connection = null;
        // Keeps port, local URL, host and localhostOnly for a later start, but drops the LAN URL,
        // interface and any message.
        WebServerState stopped = new WebServerState(false, false, value.port, value.localUrl, value.host, null, value.localhostOnly, null, null);
        state.setValue(stopped);
    }

    /**
     * Returns a LAN URL with its interface name, or null. An exception on the ConnectivityManager
     * path becomes a failure marker and is treated as no result, so the interface scan still runs.
     */
    public final ServerEndpoint findLocalUrl(Context context, int port) {
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        ServerEndpoint endpoint;
        if (connectivityManager == null) {
            endpoint = null;
        } else {
            Object result = null;
            try {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    // In NetworkCapabilities, transport 4 is VPN, 1 is Wi-Fi and 3 is Ethernet, so
                    // a VPN network is skipped even when it also reports Wi-Fi, and a
                    // cellular-only network falls through to the scan.
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // skip VPN networks, accept Wi-Fi or Ethernet
                    if (networkCapabilities != null && !networkCapabilities.hasTransport(4)
                            && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            String interfaceName = linkProperties.getInterfaceName();
                            // A null name becomes empty, and a blank name skips this path, leaving
                            // result null.
                            if (interfaceName == null) {
                                interfaceName = "";
                            }
                            if (!StringsKt.isBlank(interfaceName)) {
                                List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                                Sequence<LinkAddress> addressSequence = CollectionsKt.asSequence(linkAddresses);
                                Function1<LinkAddress, java.net.InetAddress> toAddress = LinkAddress::getAddress;
                                // Maps each link address to its InetAddress and keeps only IPv4
                                // ones; the loop below takes the first that passes
                                // isUsableAddress, or null once the sequence runs out.
                                Sequence<Object> addresses = SequencesKt.filter(SequencesKt.map(addressSequence, toAddress), a -> a instanceof Inet4Address);
                                java.util.Iterator<Object> iterator = addresses.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!isUsableAddress((Inet4Address) candidate));
                                Inet4Address address = (Inet4Address) candidate;
                                String hostAddress;
                                if (address != null && (hostAddress = address.getHostAddress()) != null) {
                                    result = new ServerEndpoint("http://" + hostAddress + ":" + port, interfaceName);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A failure marker and a null result both leave endpoint null, which sends control to
            // the interface scan.
            endpoint = (ServerEndpoint) (result instanceof Result.Failure ? null : result);
        }
        if (endpoint != null) {
            return endpoint;
        }
        Object fallback;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Object interfaces;
            if (networkInterfaces != null) {
                interfaces = Collections.list(networkInterfaces);
            } else {
                interfaces = null;
            }
            // getNetworkInterfaces may return null; that becomes an empty list, so the scan yields
            // null instead of throwing.
            List<NetworkInterface> interfaceList = interfaces == null ? Collections.emptyList() : (List<NetworkInterface>) interfaces;
            Sequence<NetworkInterface> candidates = SequencesKt.filter(CollectionsKt.asSequence(interfaceList), NetworkUrlResolver::isCandidate);
            java.util.Comparator<NetworkInterface> ordering = java.util.Comparator.comparingInt(ni -> interfacePriority(ni.getName()));
            // Candidates are ordered by interfacePriority and the first one that maps to an
            // endpoint is returned.
            fallback = SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.sortedWith(candidates, ordering), ni -> endpointOf(ni, port)));
        } catch (Throwable e) {
            fallback = ResultKt.createFailure(e);
        }
        // A failure anywhere in the scan also ends in null.
        return (ServerEndpoint) (!(fallback instanceof Result.Failure) ? fallback : null);
    }

    /** An interface that is up and not loopback can carry a LAN address. */
    private static boolean isCandidate(NetworkInterface ni) {
        // isUp and isLoopback can throw SocketException; such an interface is dropped instead of
        // aborting the whole scan.
        try {
            return ni.isUp() && !ni.isLoopback();
        } catch (Exception e) {
            return false;
        }
    }

    /** The URL on the interface's first usable IPv4 address, or null when it has none. */
    private static ServerEndpoint endpointOf(NetworkInterface ni, int port) {
        // Addresses are checked in the order the interface reports them; IPv6 entries are skipped
        // and the first usable IPv4 address wins.
        for (java.net.InetAddress address : Collections.list(ni.getInetAddresses())) {
            if (address instanceof Inet4Address && isUsableAddress((Inet4Address) address)) {
                return new ServerEndpoint("http://" + address.getHostAddress() + ":" + port, ni.getName());
            }
        }
        return null;
    }

    public final Unit start(Context context, final int port, boolean localhostOnly) {
        String str = localhostOnly ? "127.0.0.1" : "0.0.0.0";
        String str2 = "http://127.0.0.1:" + port;
        WebServerState initial = new WebServerState(false, false, port, str2, str, null, localhostOnly, null, null);
        WebServerState starting = new WebServerState(false, true, port, str2, str, null, localhostOnly, null, null);
        // Every later path replaces this loading state with a port-in-use, running or failed
        // state.
        state.setValue(starting);
        Object portCheck;
        try {
            // probe whether the port is free
            new ServerSocket(port).close();
            portCheck = Boolean.TRUE;
        } catch (Throwable th) {
            // Any failure to open the probe socket, such as the port already being bound, counts
            // as the port not being free.
            portCheck = ResultKt.createFailure(th);
        }
        boolean portFree = (Boolean) (portCheck instanceof Result.Failure ? Boolean.FALSE : portCheck);
        if (!portFree) {
            // The message is the localized port-in-use text with the port number filled in, and no
            // engine is created.
            WebServerState portInUse = new WebServerState(false, false, port, str2, str, null, localhostOnly, null, context.getString(R.string.server_port_in_use, Integer.valueOf(port)));
            state.setValue(portInUse);
            return Unit.INSTANCE;
        }
        Object outcome;
        try {
            EmbeddedServer<?, ?> applicationEngine = ServerHelpersKt.createKtorApplication(port, context, str);
            // start(false) returns without blocking the calling thread; connection is only set
            // after it returns.
            applicationEngine.start(false);
            connection = applicationEngine;
            // For localhost-only the LAN lookup is skipped, so lanUrl and interfaceName stay null.
            ServerEndpoint localUrl = localhostOnly ? null : findLocalUrl(context, port);
            WebServerState running = new WebServerState(true, false, port, str2, str, localUrl != null ? localUrl.url : null, localhostOnly, localUrl != null ? localUrl.ifName : null, null);
            state.setValue(running);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // An exception from creating or starting the engine lands here; connection is cleared and
        // the exception message, or a localized unknown-state text when it has none, is published.
        Throwable th = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (th != null) {
            connection = null;
            String message = th.getMessage();
            WebServerState failed = new WebServerState(false, false, port, str2, str, null, localhostOnly, null, message == null ? context.getString(R.string.server_state_unknown) : message);
            state.setValue(failed);
        }
        return Unit.INSTANCE;
    }
}
