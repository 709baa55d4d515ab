/*
 * Serializable enum of three levels a field can be held to: forbidden, optional or required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class FieldRequirement {
    Forbidden,
    Optional,
    Required
}
