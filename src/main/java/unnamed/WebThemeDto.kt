/*
 * Carries nine named string values as a serializable data class, with generated equality and
 * copying.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebThemeDto(
    val primary: String,
    val surface: String,
    val surfaceAlt: String,
    val outline: String,
    val text: String,
    val muted: String,
    val success: String,
    val warning: String,
    val danger: String
)
