package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A record kept as raw text. */
@Serializable
@SerialName("Raw")
data class RawEvent(
    val raw: String,
) : RecordBase()
