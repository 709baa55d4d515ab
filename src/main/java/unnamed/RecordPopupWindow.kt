package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A popup that was shown, with the texts found in it. */
@Serializable
@SerialName("PopupWindow")
data class RecordPopupWindow(
    val popupType: PopupType,
    val textList: List<String>,
    val stackDetail: String = "",
) : RecordBase()
