package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update view model's jobs; kind 1 is the update check that MainActivity starts on each
 * start (not forced, so it runs at most once a day); kind 2 is the About screen's check, forced
 * past the daily interval (ContextActionThunk case 0).
 */
class ConnectionUpdateJob(
    private val viewModel: UpdateViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.checkForUpdate()
            2 -> viewModel.checkForUpdate(force = true)
        }
    }
}
