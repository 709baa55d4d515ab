/*
 * Defines one stored record as a Room table row that can also be serialized, with its type,
 * package, read and mark flags and time.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * With autoGenerate, the default id of 0 lets Room assign the key when the row is inserted.
 */
@Entity
@Serializable
data class RecordEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val type: ConfigResource, // 类型
    val subType: String = "", // 子类型
    val record: String, // 记录
    val packageName: String, // 包名
    val processName: String = "", // 进程名
    val isRead: Boolean = false, // 是否阅读
    val isMark: Boolean = false, // 是否标记
    val time: String, // 记录时间
    val sourceKey: String? = null, // 来源key
    val summary: String? = null // 摘要
)
