/*
 * Feeds values into the given collector in one of several ways chosen by kind, casting
 * capturedValue to the source type that kind expects. Some kinds collect an upstream flow through
 * a wrapping collector, some emit captured values directly, and the rest run a block or combine
 * other resolvers inside a suspension.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlock(val kind: Int, val capturedValue: Any?) : SuspendResolver {
    override suspend fun awaitResult(collector: StepFunction) {
        when (kind) {
            0 -> (capturedValue as SourceFlow).collect(IndexedCollector(collector, 0))
            1 -> (capturedValue as FlowOperator).collect(ForwardingCollector(collector, 3))
            2 -> {
                val block = ProducerBlock(capturedValue as ChannelProducer, collector, null, 2)
                // The producer block runs in a ScopeCoroutine built on this call's own
                // continuation and context.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = ScopeCoroutine(continuation, continuation.context)
                    Surface.startUndispatched(scope, true, scope, block)
                }
            }
            3 -> {
                val items = capturedValue as ArrayList<*>
                // Emits list items in order, suspending on each emit; an empty list emits nothing.
                for (item in items) {
                    collector.emit(item)
                }
            }
            // Emits the single captured value, which may be null.
            4 -> collector.emit(capturedValue)
            5 -> (capturedValue as TransformFlow).collect(ForwardingCollector(collector, 6))
            6 -> {
                // The wrapper gets the current coroutine context; the finally releases it whether
                // the block returns, suspends or throws.
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        (capturedValue as SuspendCallable2).invoke(checkedCollector, continuation)
                    }
                } finally {
                    checkedCollector.releaseIntercepted()
                }
            }
            7 -> {
                val ref = ValueRef()
                val source: SharedSource = capturedValue as StateSource
                source.collect(RefCollector(ref, 11, collector))
            }
            else -> {
                // Every remaining kind combines an array of other resolvers through
                // combineInternal.
                val items = capturedValue as Array<SuspendResolver>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    FlowOps.combineInternal(continuation, collector, ArrayFactory(15, items), CombineTransform(3, null, 10), items)
                }
            }
        }
    }
}
