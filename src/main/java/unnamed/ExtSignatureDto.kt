/*
 * Serializable pair of a recordSignature flag and a nested ExtDisguiseDto, both off by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtSignatureDto(
    val recordSignature: Boolean = false,
    val disguise: ExtDisguiseDto = ExtDisguiseDto()
)
