/*
 * Serializable settings holding boolean switches for dialog, toast, popup-window and click
 * handling, plus block-dialog options; each boolean defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, a serialized form may omit any of them and still decode.
 */
@Serializable
data class UiHooks(
    val recordDialog: Boolean = false,
    val cancelDialog: Boolean = false,
    val recordToast: Boolean = false,
    val recordPopupWindow: Boolean = false,
    val cancelPopupWindow: Boolean = false,
    val blockDialog: BlockDialogOptions = BlockDialogOptions(),
    val trackClickEvents: Boolean = false,
)
