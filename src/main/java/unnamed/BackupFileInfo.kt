package unnamed

import android.net.Uri

/** One backup zip in the backup folder, as the backup list shows it. */
data class BackupFileInfo(val name: String, val uri: Uri, val size: Long, val lastModified: Long)
