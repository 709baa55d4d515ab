/*
 * Runs, as one coroutine class, the suspend bodies behind an app-list filter, an HTTP
 * session-header interceptor and two MCP request handlers. Each invoke call builds a fresh
 * instance bound to the caller's Continuation and copies the per-call input into argument (for the
 * filter, also the query into captured). It then calls invokeSuspend on that instance directly,
 * which dispatches on classId. For classIds 1 to 3, captured holds the Server or ServerSession
 * given at construction and is only read.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;
import io.ktor.http.HttpMethod;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.request.ApplicationRequestPropertiesKt;
import io.ktor.server.response.ApplicationResponsePropertiesKt;
import io.ktor.util.pipeline.PipelineContext;
import io.modelcontextprotocol.kotlin.sdk.server.Server;
import io.modelcontextprotocol.kotlin.sdk.server.ServerSession;
import io.modelcontextprotocol.kotlin.sdk.shared.RequestHandlerExtra;
import io.modelcontextprotocol.kotlin.sdk.types.EmptyResult;
import io.modelcontextprotocol.kotlin.sdk.types.InitializeRequest;
import io.modelcontextprotocol.kotlin.sdk.types.SetLevelRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * One suspend lambda class serves four bodies, chosen by classId: 0 filters an app list by a
 * query (AppListPicker's filterApps), 1 echoes the session header, 2 handles initialize (the served
 * ServerSession's), 3 handles logging/setLevel (the served ServerSession's).
 */
public final class McpSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Per-call input copied in by invoke: the app list, the PipelineContext, the InitializeRequest
     * or the SetLevelRequest, depending on classId.
     */
    public Object argument;
    public final int classId;
    /**
     * The three-argument constructor sets this to the Server or ServerSession for classIds 1 to 3;
     * for classId 0, invoke stores the query string here instead.
     */
    public Object captured;

    /**
     * Registers arity 3 with SuspendLambda, matching invoke's two inputs plus the Continuation.
     */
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
                // The two-argument constructor gives this copy classId 0, so its captured slot
                // carries the query rather than a server.
                McpSuspendLambda mcpSuspendLambda = new McpSuspendLambda(3, continuation);
                mcpSuspendLambda.argument = list;
                mcpSuspendLambda.captured = str;
                return mcpSuspendLambda.invokeSuspend(unit);
            case 1:
                PipelineContext abstractCoroutineScope = (PipelineContext) obj;
                Unit unit2 = (Unit) obj2;
                Continuation continuation2 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda2 = new McpSuspendLambda((Server) this.captured, continuation2, 1);
                mcpSuspendLambda2.argument = abstractCoroutineScope;
                // The body's return value is dropped and Unit is returned in its place.
                mcpSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 2:
                InitializeRequest initializeRequest = (InitializeRequest) obj;
                RequestHandlerExtra requestContext = (RequestHandlerExtra) obj2;
                Continuation continuation3 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda3 = new McpSuspendLambda((ServerSession) this.captured, continuation3, 2);
                mcpSuspendLambda3.argument = initializeRequest;
                return mcpSuspendLambda3.invokeSuspend(unit);
            default:
                SetLevelRequest shutdownRequest = (SetLevelRequest) obj;
                RequestHandlerExtra requestContext2 = (RequestHandlerExtra) obj2;
                Continuation continuation4 = (Continuation) obj3;
                McpSuspendLambda mcpSuspendLambda4 = new McpSuspendLambda((ServerSession) this.captured, continuation4, 3);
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
                // Rethrows if the resumption value is a Kotlin Result failure. invoke passes Unit,
                // so this check passes on that path, and every branch begins with it.
                ResultKt.throwOnFailure(obj);
                List list = (List) obj2;
                String str = (String) obj3;
                // A blank query returns the list unchanged; otherwise only items whose name or
                // package name, lowercased in the root locale, contain the query (which the caller
                // lowers) are kept.
                return AppListPickerKt.filterApps(list, str);
            case 1:
                ResultKt.throwOnFailure(obj);
                Object obj5 = ((PipelineContext) obj2).getContext();
                ApplicationCall apiCall = (ApplicationCall) obj5;
                // Only POST requests are considered; GET, DELETE and other methods leave the
                // response untouched.
                if (ApplicationRequestPropertiesKt.getHttpMethod(apiCall.getRequest()).equals(HttpMethod.Companion.getPost())) {
                    ApplicationCall apiCall2 = (ApplicationCall) obj5;
                    String headerValue = ApplicationRequestPropertiesKt.header(apiCall2.getRequest(), "mcp-session-id");
                    // The id is echoed only if the client sent it and the Server holds a session
                    // under that key. For example, a POST with mcp-session-id abc gets abc back
                    // only when getSessions() has an entry for abc.
                    if (headerValue != null && ((Server) this.captured).getSessions().get(headerValue) != null) {
                        ApplicationResponsePropertiesKt.header(apiCall2.getResponse(), "mcp-session-id", headerValue);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                InitializeRequest initializeRequest = (InitializeRequest) obj2;
                ServerSession server = (ServerSession) obj3;
                // The served session's own initialize handler (its ServerSession$1) runs its private
                // handleInitialize: only the first initialize request may store the client
                // capabilities (another is McpException -32600, JSON-RPC invalid request, "Server
                // already initialized"), and an unsupported protocol version is logged and replaced
                // by the fixed fallback version 2025-11-25 rather than failing the handshake.
                try {
                    // Looked up on ServerSession itself with exactly one InitializeRequest
                    // parameter; setAccessible is needed because the method is private.
                    Method handleInitialize = ServerSession.class.getDeclaredMethod("handleInitialize", InitializeRequest.class);
                    handleInitialize.setAccessible(true);
                    return handleInitialize.invoke(server, initializeRequest);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the handler's exception,
                    // such as McpException, with its own type.
                    throw McpSuspendLambda.<RuntimeException>rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    // Any other reflective failure, such as the method not being found, becomes an
                    // IllegalStateException carrying the cause.
                    throw new IllegalStateException(e);
                }
            default:
                ResultKt.throwOnFailure(obj);
                SetLevelRequest shutdownRequest = (SetLevelRequest) obj2;
                // Throws NullPointerException before logging when the request has no params.
                shutdownRequest.getParams().getClass();
                // KLogger takes the message as a lambda, so the string is built only when info
                // logging is enabled. An EmptyResult then acknowledges the request.
                LOGGER.info(() -> "Logging level set to: " + shutdownRequest.getParams().getLevel());
                return new EmptyResult();
        }
    }

    /**
     * Builds the classId 0 copy. Its arity comes from the caller (3 in invoke), and captured stays
     * null until invoke fills it.
     */
    public McpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.classId = 0;
    }

    /** The served ServerSession's logger (KotlinLogging names it after ServerSession.kt). */
    private static final KLogger LOGGER = KotlinLogging.INSTANCE.logger("io.modelcontextprotocol.kotlin.sdk.server.ServerSession");

    /** Rethrows the handler's own exception (McpException is checked in Java) unwrapped. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. T is inferred as
        // RuntimeException at the call site, so invokeSuspend needs no throws clause. The
        // RuntimeException return type only lets the caller write throw, and this method never
        // returns.
        throw (T) thrown;
    }
}
