/*
 * Exposes the supervisor as its job and cancels every child in two passes, joining each child in
 * the second pass, then notifies the callback.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class JobCanceller(
    val callback: CancelCallback,
    val supervisor: CompletableJob,
) : HasJob {
    override val job: Job
        get() = supervisor

    // 先取消所有子任务，再逐个取消并等待结束，最后通知回调
    suspend fun cancelAll() {
        for (child in supervisor.children) {
            child.cancel()
        }
        for (child in supervisor.children) {
            child.cancel()
            child.join()
        }
        callback.onCancelled()
    }
}
