package unnamed

import kotlinx.coroutines.Job

/** An owner of a coroutine [Job]; `JobCanceller` exposes its supervisor through it. */
interface HasJob {
    val job: Job
}
