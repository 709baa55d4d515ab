package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 应用配置项
 * @property id ID
 * @property appName 应用名称
 * @property packageName 包名
 * @property config 配置数据
 * @property enable 是否启用
 * @property updatedAt 最后更新时间
 */
@Entity
@Serializable
data class AppConfigEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var appName: String,
    var packageName: String,  // 包名
    var config: String,
    var enable: Boolean = true,
    var updatedAt: Long = 0   // 记录更新时间
)
