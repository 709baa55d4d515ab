/*
 * Runs a plugin block on the subject and passes its output to the interceptor, recording a trace
 * event before and after when tracing is enabled.
 */
package unnamed

import kotlin.coroutines.coroutineContext

// Runs an interceptor block between a start and an end trace event.
public suspend fun <TSubject : Any> runPluginIntercept(
    key: PluginInfo,
    name: String,
    interceptor: InterceptHandler,
    block: (TSubject, InterceptContext) -> Any?,
    input: TSubject,
    context: InterceptContext,
) {
    if (Tracing.isEnabled()) {
        coroutineContext[PluginTracer.Key]?.events?.add(TraceEvent(key.name, 1, name))
    }
    val output = block(input, context)
    // The cast throws ClassCastException if the call is not a RequestSender.
    interceptor.handle(output, context.call as RequestSender, context.subject)
    // If the block or handler throws, this closing event is never recorded.
    if (Tracing.isEnabled()) {
        coroutineContext[PluginTracer.Key]?.events?.add(TraceEvent(key.name, 2, name))
    }
}
