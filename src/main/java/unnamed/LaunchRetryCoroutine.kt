/*
 * Starts an immediate session with the body wrapped in a RetryBody carrying the given mode, and
 * returns that session's result.
 */
package unnamed

suspend fun SessionRequestHandler.launchRetry(mode: Int, owner: SessionHolder, body: SessionBody): Any? {
    if (!shouldHandle()) owner.controller.awaitRefresh()
    val result = startSession(StartMode.IMMEDIATE, RetryBody(body, mode = mode))
    // When shouldHandle() is false here, the listener receives the controller's current and
    // pending values.
    if (!shouldHandle()) {
        val controller = owner.controller
        controller.listener.onChanged(controller.current, controller.pending)
    }
    return result
}
