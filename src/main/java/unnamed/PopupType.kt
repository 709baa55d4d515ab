package unnamed

import kotlinx.serialization.Serializable

/** Kind of popup that was shown. */
@Serializable
enum class PopupType {
    PopupWindow,
    PopupMenu,
    ListPopupWindow,
}
