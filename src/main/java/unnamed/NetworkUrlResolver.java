/*
 * Runs a local HTTP server and keeps its lifecycle in one static state store, which is exposed
 * read-only as stateFlow. start probes the port, builds and starts the engine, keeps it in the
 * static connection field, and publishes starting, running, port-in-use or failure states. stop
 * shuts the engine down and publishes a state before and after the shutdown. findLocalUrl picks an
 * http URL on a usable IPv4 address, first from the active network and then by scanning all
 * interfaces. Because all state is static, every caller shares one server.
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

public final class NetworkUrlResolver {

    /**
     * Holds the running engine between start and stop; stop and any start failure set it back to
     * null.
     */
    public static ServerEngine connection;
    public static final NetworkUrlResolver INSTANCE = new NetworkUrlResolver();
    public static final TaskScope scope;
    public static final ProfileStore mutex;
    public static final Store state;
    public static final ReadOnlyStore stateFlow;

    static {
        // The scope pairs a fresh job with the IO dispatcher, and the store starts from a
        // WebServerState with port 0.
        JobHandle job = DrawableHelpers.newJob();
        Dispatcher dispatcher = DispatcherProvider.dispatcher;
        scope = ComposeHelpersKt.createScope(StreamCopier.plus(job, IoDispatcher.instance));
        mutex = new ProfileStore();
        WebServerState webServerState = new WebServerState(0, 511, null, null, false);
        state = HeaderReader.createState(webServerState);
        stateFlow = StateFlowFactory.readOnly(state);
    }

    /**
     * Lower numbers rank first. wlan or wifi gives 0, ap gives 1, eth or en gives 2, rndis or usb
     * gives 3, and any other label gives 10. The checks run in this order and the first match
     * wins, so "eth0" gives 2.
     */
    public static int interfacePriority(String label) {
        if (IntParser.startsWith(true, label, "wlan") || IntParser.startsWith(true, label, "wifi")) {
            return 0;
        }
        if (IntParser.startsWith(true, label, "ap")) {
            return 1;
        }
        if (IntParser.startsWith(true, label, "eth") || IntParser.startsWith(true, label, "en")) {
            return 2;
        }
        return (IntParser.startsWith(true, label, "rndis") || IntParser.startsWith(true, label, "usb")) ? 3 : 10;
    }

    public static boolean isUsableAddress(Inet4Address inet4Address) {
        return (inet4Address.isLoopbackAddress() || inet4Address.isLinkLocalAddress() || inet4Address.isMulticastAddress() || MathUtils.areEqual(inet4Address.getHostAddress(), "0.0.0.0")) ? false : true;
    }

    public static void stop() {
        Store state = NetworkUrlResolver.state;
        WebServerState value = (WebServerState) state.getValue();
        // Nothing is published when there is no engine and the state is neither running nor busy.
        if (connection == null && !value.running && !value.busy) {
            return;
        }
        // An intermediate state is published before the possibly blocking engine stop, and the
        // final state is published after it.
        WebServerState stopping = WebServerState.copy(value, false, true, null, null, null, 252);
        state.updateState(null, stopping);
        // Any throwable from stopping is swallowed, so connection is still cleared and the final
        // state is still published.
        try {
            ServerEngine engine = connection;
            if (engine != null) {
                engine.stop(1000L, 2000L);
            }
        } catch (Throwable ignored) {
            // stop errors are ignored
        }
        connection = null;
        WebServerState stopped = WebServerState.copy(value, false, false, null, null, null, 92);
        state.updateState(null, stopped);
    }

    /**
     * Tries the ConnectivityManager route first. If that yields no endpoint for any reason,
     * including an exception, it scans NetworkInterface instead. Failures on both routes become
     * null and are never thrown to the caller.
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
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // skip VPN networks, accept Wi-Fi or Ethernet
                    if (networkCapabilities != null && !networkCapabilities.hasTransport(4)
                            && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            String interfaceName = linkProperties.getInterfaceName();
                            // A missing interface name becomes empty and then fails the blank
                            // check, so this route yields no endpoint.
                            if (interfaceName == null) {
                                interfaceName = "";
                            }
                            if (TextChecks.isNotBlank(interfaceName)) {
                                List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                                IterableSequence addressSequence = new IterableSequence(1, linkAddresses);
                                NetworkLambdas toAddress = NetworkLambdas.linkAddressToInet;
                                FilteringSequence addresses = Sequences.filter(new MappingSequence(addressSequence, toAddress), AddressPredicates.isInet4);
                                FilteringIterator iterator = new FilteringIterator(addresses);
                                // Takes the first address from the filtered sequence that passes
                                // isUsableAddress, or null when none does.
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
                result = new ResultFailure(e);
            }
            // A caught failure maps to null, as does a result left null when any check above
            // fails.
            endpoint = (ServerEndpoint) (result instanceof ResultFailure ? null : result);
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
            // A null enumeration is replaced by EmptyItems.INSTANCE, so the fallback sequence is
            // empty rather than failing.
            Object interfaceList = interfaces == null ? EmptyItems.INSTANCE : interfaces;
            // Filters all interfaces with SwitchPredicate, runs them through a stage built with
            // InterfaceOrdering, maps each to an endpoint with SwitchFunction, and keeps the first
            // non-null result.
            FilteringSequence candidates = Sequences.filter(new IterableSequence(1, interfaceList), new SwitchPredicate(11));
            InterfaceOrdering ordering = new InterfaceOrdering(this);
            fallback = (ServerEndpoint) Sequences.firstOrNull(Sequences.mapNotNull(new SequenceStage(candidates, 1, ordering), new SwitchFunction(this, port, 11)));
        } catch (Throwable e) {
            fallback = new ResultFailure(e);
        }
        return (ServerEndpoint) (!(fallback instanceof ResultFailure) ? fallback : null);
    }

    public final Unit start(Context context, final int port, boolean localhostOnly) {
        String str = localhostOnly ? "127.0.0.1" : "0.0.0.0";
        String str2 = "http://127.0.0.1:" + port;
        WebServerState initial = new WebServerState(port, 419, str2, str, localhostOnly);
        WebServerState starting = WebServerState.copy(initial, false, true, null, null, null, 253);
        // The starting state is published before the port probe and before any engine is built.
        state.updateState(null, starting);
        Object portCheck;
        // Any throwable from opening the socket counts as the port being in use, not only a bind
        // failure.
        try {
            // probe whether the port is free
            new ServerSocket(port).close();
            portCheck = Boolean.TRUE;
        } catch (Throwable th) {
            portCheck = new ResultFailure(th);
        }
        boolean portFree = (Boolean) (portCheck instanceof ResultFailure ? Boolean.FALSE : portCheck);
        if (!portFree) {
            // The error text is the server_port_in_use string formatted with the port number, and
            // start returns without touching connection.
            WebServerState portInUse = WebServerState.copy(initial, false, false, null, null, context.getString(R.string.server_port_in_use, Integer.valueOf(port)), 253);
            state.updateState(null, portInUse);
            return Unit.INSTANCE;
        }
        Object outcome;
        try {
            ServerEngine applicationEngine = RequestParser.createKtorApplication(port, context, str);
            applicationEngine.start();
            connection = applicationEngine;
            // With localhostOnly set, no lookup is made and nulls are passed for the URL and the
            // interface name.
            ServerEndpoint localUrl = localhostOnly ? null : findLocalUrl(context, port);
            // A null localUrl, from localhostOnly or from a failed lookup, still produces a
            // running state.
            WebServerState running = WebServerState.copy(initial, true, false, localUrl != null ? localUrl.url : null, localUrl != null ? localUrl.ifName : null, null, 348);
            state.updateState(null, running);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new ResultFailure(th);
        }
        Throwable th = ResultSupport.exceptionOrNull(outcome);
        // Any throwable in the block above clears connection and publishes a failed state. Its
        // message is the exception message or, when that is null, the server_state_unknown string.
        if (th != null) {
            connection = null;
            String message = th.getMessage();
            WebServerState failed = WebServerState.copy(initial, false, false, null, null, message == null ? context.getString(R.string.server_state_unknown) : message, 253);
            state.updateState(null, failed);
        }
        return Unit.INSTANCE;
    }
}
