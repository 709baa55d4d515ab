package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A clipboard read or write and the text involved. */
@Serializable
@SerialName("Clipboard")
data class ClipboardRecord(
    val isRead: Boolean,
    val info: String,
    val stackDetail: String = "",
) : RecordBase()
