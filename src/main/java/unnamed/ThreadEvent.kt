package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A call on a thread, by thread name and method. */
@Serializable
@SerialName("Thread")
data class ThreadEvent(
    val name: String,
    val method: String,
    val args: List<String> = emptyList(),
    val stackDetail: String = "",
) : RecordBase()
