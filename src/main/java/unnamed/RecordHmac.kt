package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A javax.crypto.Mac computation; RecordMac holds the "Hmac" records. */
@Serializable
@SerialName("Mac")
data class RecordHmac(
    val algorithm: String,
    val rawData: Map<HmacEntryKey, String>,
    val resultData: Map<HmacEntryKey, String>,
    val stackDetail: String = "",
) : RecordBase()
