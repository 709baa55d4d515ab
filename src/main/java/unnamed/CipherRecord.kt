package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A javax.crypto.Cipher operation: algorithm, mode, input and output. */
@Serializable
@SerialName("Cipher")
data class CipherRecord(
    val algorithm: String,
    val mode: CipherMode,
    val input: Map<HmacEntryKey, String>,
    val output: Map<HmacEntryKey, String>,
    val stackDetail: String = "",
) : RecordBase()
