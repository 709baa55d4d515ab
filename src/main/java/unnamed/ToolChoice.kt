/*
 * Serializable tool-choice setting whose mode is Auto, Required, None or null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ToolChoice(val mode: ToolChoiceMode? = null) {
    @Serializable
    enum class ToolChoiceMode {
        Auto,
        Required,
        None
    }
}
