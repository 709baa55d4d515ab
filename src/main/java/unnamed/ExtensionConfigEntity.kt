package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * An extension config row: the same columns as [AppConfigEntity]; [config] holds the
 * ExtensionConfig JSON (blank means the defaults).
 */
@Entity
@Serializable
data class ExtensionConfigEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var appName: String,
    var packageName: String,
    var config: String,
    var enable: Boolean = true,
    var updatedAt: Long = 0
)
