/*
 * Four suspend lambdas share one class, chosen by classId. They filter an app list by a search
 * string, copy an MCP session id header onto responses to POST calls, answer an initialize
 * request, and answer a shutdown request. invoke builds a fresh instance for the mode, stores the
 * call's inputs in argument and captured, and runs invokeSuspend at once. invokeSuspend reads
 * those two fields back. In mode 2, the McpServer's capabilities slot, set by compare-and-swap, is
 * the state shared across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sun.misc.Unsafe;

public final class McpSuspendLambda extends SuspendLambda implements TriFunction {
    /**
     * Per-call input that invoke sets: the app list, the coroutine scope or the request.
     */
    public Object argument;
    public final int classId;
    /**
     * Holds the session store or server from the constructor. Mode 0 fills it with the search
     * string instead.
     */
    public Object captured;

    public McpSuspendLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) obj;
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                // Mode 0 uses the two-argument constructor, which passes 3 as the arity and leaves
                // classId at 0. The query string goes into captured.
                McpSuspendLambda mcpSuspendLambda = new McpSuspendLambda(3, continuation);
                mcpSuspendLambda.argument = list;
                mcpSuspendLambda.captured = str;
                return mcpSuspendLambda.invokeSuspend(unit);
            case 1:
                AbstractCoroutineScope abstractCoroutineScope = (AbstractCoroutineScope) obj;
                Unit unit2 = (Unit) obj2;
                Continuation continuation2 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda2 = new McpSuspendLambda((SessionStore) this.captured, continuation2, 1);
                mcpSuspendLambda2.argument = abstractCoroutineScope;
                // Mode 1 ignores invokeSuspend's result and always returns Unit.
                mcpSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 2:
                InitializeRequest initializeRequest = (InitializeRequest) obj;
                RequestContext requestContext = (RequestContext) obj2;
                Continuation continuation3 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda3 = new McpSuspendLambda((McpServer) this.captured, continuation3, 2);
                mcpSuspendLambda3.argument = initializeRequest;
                return mcpSuspendLambda3.invokeSuspend(unit);
            default:
                ShutdownRequest shutdownRequest = (ShutdownRequest) obj;
                RequestContext requestContext2 = (RequestContext) obj2;
                Continuation continuation4 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda4 = new McpSuspendLambda((McpServer) this.captured, continuation4, 3);
                mcpSuspendLambda4.argument = shutdownRequest;
                return mcpSuspendLambda4.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.argument;
        Object obj3 = this.captured;
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                List list = (List) obj2;
                String str = (String) obj3;
                String str2 = str;
                // A blank query returns the list unchanged.
                if (!StringsKt.isBlank(str2)) {
                    Locale locale = Locale.ROOT;
                    Iterable iterable = list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : iterable) {
                        AppListItem appListItem = (AppListItem) obj4;
                        // Matching is case-sensitive against the lowercased name or package name.
                        // For example, query "cam" matches the name "Camera".
                        if (StringsKt.contains(appListItem.name.toLowerCase(locale), str2, false) || StringsKt.contains(appListItem.packageName.toLowerCase(locale), str2, false)) {
                            arrayList.add(obj4);
                        }
                    }
                    list = arrayList;
                }
                return list;
            case 1:
                ResultKt.throwOnFailure(obj);
                Object obj5 = ((AbstractCoroutineScope) obj2).initial;
                ApiCall apiCall = (ApiCall) obj5;
                // Only POST calls are handled. The header is copied to the response only when its
                // session id names a session already in the store.
                if (HeaderReader.getMethod(apiCall.getHeaders()).equals(HttpMethod.POST)) {
                    ApiCall apiCall2 = (ApiCall) obj5;
                    String headerValue = HeaderReader.getHeaderValue(apiCall2.getHeaders(), "mcp-session-id");
                    if (headerValue != null && ((ServerSession) ((ModifiableMap) ((SessionStore) this.captured).sessions).get(headerValue)) != null) {
                        ColorUtils.setPlaceholderText(apiCall2.getResponseHeaders(), "mcp-session-id", headerValue);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                InitializeRequest initializeRequest = (InitializeRequest) obj2;
                McpServer server = (McpServer) obj3;
                int capabilitiesSlot = McpServer.CAPABILITIES_SLOT;
                ClientCapabilities capabilities = initializeRequest.getParams().getCapabilities();
                Unsafe unsafe;
                long offset;
                // Only the first initialize request may store the client capabilities.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = McpServer.CAPABILITIES_OFFSET;
                    // The swap sets the capabilities only while the slot is still null. After a
                    // failed swap, the loop retries only if the slot reads null again, so a slot
                    // that is already filled ends in the already-initialized error.
                    if (unsafe.compareAndSwapObject(server, offset, null, capabilities)) {
                        LambdaLogger logger = ServerLogging.LOGGER;
                        logger.info(new SupplierLambda(24));
                        initializeRequest.getParams().getClass();
                        String protocolVersion = initializeRequest.getParams().getProtocolVersion();
                        // An unsupported client version is logged and answered with the fixed
                        // fallback version rather than rejected.
                        if (!SupportedVersions.SUPPORTED.contains(protocolVersion)) {
                            logger.warn(new StringCaptureLambda(protocolVersion, 6));
                            protocolVersion = "2025-11-25";
                        }
                        return new InitializeResult(protocolVersion, server.serverName, server.serverVersion, server.instructions, null, 16, null);
                    }
                } while (unsafe.getObjectVolatile(server, offset) == null);
                // -32600 is the JSON-RPC code for an invalid request.
                throw new RpcException(-32600, "Server already initialized", null, null, 12);
            default:
                ResultKt.throwOnFailure(obj);
                ShutdownRequest shutdownRequest = (ShutdownRequest) obj2;
                shutdownRequest.getParams().getClass();
                ServerLogging.LOGGER.info(new LogEvent(8, shutdownRequest));
                // Shutdown only logs the request and returns an empty result.
                return new EmptyResult(null, 1, null);
        }
    }

    /**
     * Used by mode 0 to build its fresh instance. captured stays null until invoke sets it.
     */
    public McpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.classId = 0;
    }
}
