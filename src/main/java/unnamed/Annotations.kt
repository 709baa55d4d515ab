package unnamed

import kotlinx.serialization.Serializable

/**
 * Optional annotations for an object or data.
 */
@Serializable
data class Annotations(
    /**
     * The intended audience of this object or data.
     */
    val audience: List<ChatRole>? = null,

    /**
     * Describes how important this data is, between 0.0 and 1.0.
     */
    val priority: Double? = null,

    /**
     * The moment the resource was last modified.
     */
    val lastModified: String? = null,
) {
    /**
     * Construction fails when priority is outside 0.0 to 1.0; a null priority is always accepted.
     */
    init
    {
        if (priority != null && priority !in 0.0..1.0)
        {
            Logger.throwIllegalArgument("Priority must be between 0.0 and 1.0");
        }
    }
}
