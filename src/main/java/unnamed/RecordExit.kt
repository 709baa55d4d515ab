/*
 * Serializable record subtype, named "Exit" when serialized, holding an exit type and stack
 * detail.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Exit")
internal data class RecordExit(
    val exitType: String,
    val stackDetail: String,
) : RecordBase()
