@file:JvmName("ComposeJValues")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Boxed Compose value classes and defaulted styles for Java callers (ValueMapper), whose
// constructors javac cannot reach.

fun dp(value: Float): Any = Dp(value)

fun dpOffset(x: Float, y: Float): Any = DpOffset(Dp(x), Dp(y))

fun size(width: Float, height: Float): Any = Size(width, height)

fun offset(x: Float, y: Float): Any = Offset(x, y)

fun intOffset(x: Int, y: Int): Any = IntOffset(x, y)

fun intSize(width: Int, height: Int): Any = IntSize(width, height)

fun spanStyle(): SpanStyle = SpanStyle()
