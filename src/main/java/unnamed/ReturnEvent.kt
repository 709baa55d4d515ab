/*
 * Serializable record of a method's parameter names, their values, its return value and call
 * stack, tagged RecordParamReturn when encoded polymorphically.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("RecordParamReturn")
@Serializable
data class RecordParamReturn(
    val className: String,
    val methodName: String,
    val params: List<String> = emptyList(),
    val paramValues: List<Map<HmacEntryKey, String>>,
    val returnValue: Map<HmacEntryKey, String>,
    val callStack: List<String> = emptyList()
) : RecordBase()
