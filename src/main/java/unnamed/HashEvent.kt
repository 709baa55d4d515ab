package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An app signature that was read: its digests, or its chars when none was computed. */
@Serializable
@SerialName("Signature")
data class HashEvent(
    val md5: String? = null,
    val sha1: String? = null,
    val sha256: String? = null,
    val charStr: String? = null,
    val stackDetail: String,
) : RecordBase()
