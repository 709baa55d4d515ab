package unnamed

import androidx.compose.runtime.saveable.SaverScope

/**
 * Save half of the main screen's Shizuku state saver (kind 23): keeps whether the Shizuku
 * permission was granted; the state itself is read again from the manager on restore.
 */
class b11(private val kind: Int) : (SaverScope, y64) -> Any? {
    override fun invoke(scope: SaverScope, state: y64): Any? = state.status.value.permissionGranted
}
