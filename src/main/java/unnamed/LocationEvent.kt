package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A location API call: the class and method called and the value it gave. */
@Serializable
@SerialName("Location")
data class LocationEvent(
    val className: String? = null,
    val simpleName: String? = null,
    val methodName: String,
    val extras: Map<HmacEntryKey, String> = emptyMap(),
    val stackDetail: String = "",
) : RecordBase()
