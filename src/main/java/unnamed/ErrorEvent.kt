package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An error the hook itself hit while recording. */
@Serializable
@SerialName("Error")
data class ErrorEvent(
    val message: String,
    val stackDetail: String = "",
) : RecordBase()
