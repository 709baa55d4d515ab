package unnamed

import androidx.compose.ui.graphics.Color

/** The status card's ready colours (green), by light and dark theme, as packed colour values. */
object Palette {
    @JvmField val READY_CONTENT_LIGHT = Color(0xFF1B5E20).value.toLong()
    @JvmField val READY_CONTAINER_LIGHT = Color(0xFFC8E6C9).value.toLong()
    @JvmField val READY_CONTENT_DARK = Color(0xFFC8E6C9).value.toLong()
    @JvmField val READY_CONTAINER_DARK = Color(0xFF1B3A1E).value.toLong()
}
