@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset

// Java reach of Compose drawing and transition calls whose JVM names are mangled (value-class
// parameters or results).

/** A DrawScope's size packed as two float bit patterns (width high, height low). */
fun drawScopeSize(scope: DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Draws the content clipped to the given rectangle (ClipOp 0 Difference, 1 Intersect); the canvas
 * and the draw size are restored afterwards even when drawing throws.
 */
fun drawContentClipped(drawer: ContentDrawScope, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    val context = drawer.drawContext
    val size = context.size
    context.canvas.save()
    try {
        context.transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
        drawer.drawContent()
    } finally {
        context.canvas.restore()
        context.size = size
    }
}

/** The configuration's glow colour as Color's packed value. */
fun glowColor(config: OverscrollConfiguration): Long = config.glowColor.value.toLong()

/** A spring for IntOffset animations with the library's IntOffset visibility threshold. */
fun intOffsetSpring(stiffness: Float): FiniteAnimationSpec<IntOffset> =
    spring(Spring.DampingRatioNoBouncy, stiffness, IntOffset.VisibilityThreshold)

fun scaleIn(initialScale: Float): EnterTransition = androidx.compose.animation.scaleIn(initialScale = initialScale)

fun scaleOut(targetScale: Float): ExitTransition = androidx.compose.animation.scaleOut(targetScale = targetScale)
