package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A hooked method call with its argument values. */
@Serializable
@SerialName("RecordParam")
data class RecordParam(
    val className: String,
    val methodName: String,
    val params: List<String> = emptyList(),
    val paramValues: List<Map<HmacEntryKey, String>>,
    val callStack: List<String> = emptyList(),
) : RecordBase()
