/*
 * Serializable record of one method's class, name, parameters, return values keyed by
 * HmacEntryKey, and call stack.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("RecordReturn")
@Serializable
data class RecordReturn(
    val className: String,
    val methodName: String,
    val params: List<String> = emptyList(),
    val returnValue: Map<HmacEntryKey, String>,
    val callStack: List<String> = emptyList()
) : RecordBase()
