/*
 * Applies a block to the holder's current Delegate value and stores any non-null result.
 */
package unnamed

class SuspendRunner(
    val holder: AbstractCoroutineScope,
) {
    suspend fun runWith(block: suspend Delegate.() -> Delegate?) {
        (holder.currentValue as? Delegate)?.let { it.block()?.run(holder::setValue) }
    }
}
