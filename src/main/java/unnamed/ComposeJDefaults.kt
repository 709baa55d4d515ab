@file:JvmName("ComposeJDefaults")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Java-callable forms of Compose's Dp-taking builders (their JVM names are mangled).

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Corners in the order top-start, top-end, bottom-end, bottom-start. */
fun customCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
