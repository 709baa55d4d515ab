/*
 * Passes the stored ContentSlot together with the calling scope's coroutineContext to
 * ScopedSource, then runs the suspend action on the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("SuspiciousLambdaParameter")
internal class AsyncCollectLambda(
    private val action: suspend (ScopedSource) -> Unit,
    private val source: ContentSlot,
    private val kind:Int,
) {
    // 用当前协程上下文包装 source，再交给 action 执行
    @Suppress("DEPRECATION")
    suspend operator fun invoke(owner: CoroutineScope) {
        val nt = ScopedSource(source, owner.coroutineContext)

        action(nt)
    }
}
