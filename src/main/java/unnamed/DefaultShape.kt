package unnamed

import androidx.compose.ui.graphics.Shape

/** The shapes of the app's design defaults (DefaultsKt.createDefaultShape), in its order. */
data class DefaultShape(
    val topCornersShape: Shape,
    val smallShape: Shape,
    val circleShape: Shape,
    val otherCircleShape: Shape,
    val mediumShape: Shape,
)
