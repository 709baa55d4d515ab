package unnamed

import kotlinx.serialization.Serializable

/** A field set around the hooked call; a blank [className] means the hooked method's class. */
@Serializable
data class FieldConfig(
    val placement: Placement = Placement.After,
    val className: String = "",
    val fieldName: String,
    val valueConfig: ValueConfig,
)
