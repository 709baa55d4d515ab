package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A DrawScope's size packed as two float bit patterns (width high, height low), for Java callers. */
fun drawScopeSize(scope: DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
