/*
 * Serializable UI options for dialogs, toasts and popup windows, plus a nested dialog-blocking
 * config and click tracking, mostly defaulting to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtUiDto(
    val recordDialog: Boolean = false,
    val cancelDialog: Boolean = false,
    val recordToast: Boolean = false,
    val recordPopupWindow: Boolean = false,
    val cancelPopupWindow: Boolean = false,
    val blockDialog: ExtBlockDialogDto = ExtBlockDialogDto(),
    val trackClickEvents: Boolean = false,
)
