package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * The main screen's Shizuku state: [ShizukuFileManager]'s status (binder, permission, file
 * service), read afresh whenever the screen builds or restores it.
 */
class y64(context: Context) {
    val context: Context = context.applicationContext
    val status: StateFlow<ShizukuFileManager.Status> = ShizukuFileManager.status

    init {
        ShizukuFileManager.refreshState()
    }
}
