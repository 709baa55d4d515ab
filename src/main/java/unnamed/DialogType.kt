package unnamed

import kotlinx.serialization.Serializable

/** Kind of dialog that was shown. */
@Serializable
enum class DialogType {
    AlertDialog,
    Dialog,
    DialogFragment,
}
