package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A Base64 encode or decode: input and output. */
@Serializable
@SerialName("Base64")
data class RecordBase64(
    // "type" is the class discriminator, so the direction is stored under another key.
    @SerialName("base64Type") val type: Base64Type,
    val from: Map<HmacEntryKey, String>,
    val to: Map<HmacEntryKey, String>,
    val stackDetail: String = "",
) : RecordBase()
