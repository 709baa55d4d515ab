/*
 * Serializable pairing of a library list with a license set; duplicate licenses collapse by
 * equality.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Libs(
    val libraries: List<Library>,
    private val licenses: Set<License>
)
