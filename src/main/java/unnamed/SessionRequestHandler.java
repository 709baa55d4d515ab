/*
 * Extends the request handler with starting a session and a readiness check.
 */
package unnamed;

public interface SessionRequestHandler extends RequestHandler {
    Object startSession(SessionParams sessionParams, SuspendFunction2 suspendFunction2, SuspendLambda suspendLambda);

    Boolean isReady(Continuation continuation);
}
