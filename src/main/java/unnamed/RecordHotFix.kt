package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Hot fix record */
@Serializable
@SerialName("HotFix")
data class RecordHotFix(
    val status: InjectionStatus,
    val patchId: String? = null,
    val dexCount: Int = 0,
    val elapsedMs: Long = 0,
    val classLoader: String? = null,
    val detail: String? = null,
) : RecordBase()
