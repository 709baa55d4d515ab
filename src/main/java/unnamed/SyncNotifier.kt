package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Signals that stored data changed. Each call bumps [version], so a collector (such as an
 * automatic backup) sees at least the latest change.
 */
object SyncNotifier {
  private val changes = MutableStateFlow(0L)
  val version: StateFlow<Long> = changes

  fun notifyChanged() {
    changes.update { it + 1 }
  }
}
