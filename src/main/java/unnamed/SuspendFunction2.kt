package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// While the scope is active, waits for a Retry event, then forwards every following
// Velocity to the session's callback until a Pause or Stop event ends the run.
suspend fun runScoped(scope: CoroutineScope, session: Session) {
    while (scope.isActive) {
        var event: SessionEvent? = session.completion?.receive()
        // Events that arrive before a Retry are dropped without handling.
        val retry = event as? Retry ?: continue
        session.handleRetry(retry)
        try {
            session.withVelocityCallback { callback ->
                while (true) {
                    // A local val copy lets the smart casts work, since event is a var the lambda
                    // reassigns.
                    val current = event
                    if (current is Pause || current is Stop) {
                        break
                    }
                    if (current is Velocity) {
                        callback(current)
                    }
                    event = session.completion?.receive()
                }
            }
            // The event that ended the inner loop decides which handler runs.
            when (val last = event) {
                is Pause -> session.handlePause(last)
                is Stop -> session.handleStop()
                else -> {}
            }
        } catch (e: CancellationException) {
            // Cancellation is caught here, so stop handling still runs and the outer loop
            // re-checks isActive.
            session.handleStop()
        }
    }
}
