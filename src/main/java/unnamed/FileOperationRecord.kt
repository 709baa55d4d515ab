package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A file operation on one path. */
@Serializable
@SerialName("File")
data class FileOperationRecord(
    val operation: FileOperation,
    val path: String,
    val stackDetail: String = "",
) : RecordBase()
