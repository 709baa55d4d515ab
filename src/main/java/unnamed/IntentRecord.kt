package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An Intent that was started: action, target component and data. */
@Serializable
@SerialName("Intent")
data class IntentRecord(
    val action: String? = null,
    val packageName: String = "",
    val className: String = "",
    val data: String? = null,
    val stackDetail: String = "",
) : RecordBase()
