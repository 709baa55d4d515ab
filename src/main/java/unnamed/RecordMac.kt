/*
 * Serializable record under the serial name "Hmac", keeping algorithm, raw and result maps, and
 * stack detail.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Hmac")
@Serializable
internal data class RecordMac(
    val algorithm: String,
    val rawData: Map<HmacEntryKey, String>,
    val resultData: Map<HmacEntryKey, String>,
    val stackDetail: String
) : RecordBase()
