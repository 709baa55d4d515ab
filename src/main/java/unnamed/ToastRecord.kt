package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A toast that was shown, with its texts. */
@Serializable
@SerialName("Toast")
data class ToastRecord(
    val textList: List<String>,
    val stackDetail: String = "",
) : RecordBase()
