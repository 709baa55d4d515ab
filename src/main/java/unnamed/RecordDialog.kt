package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Dialog record */
@Serializable
@SerialName("Dialog")
data class RecordDialog(
    val dialogType: DialogType,
    val textList: List<String>,
    val stackDetail: String,
) : RecordBase()
