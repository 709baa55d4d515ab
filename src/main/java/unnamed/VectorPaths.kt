@file:JvmName("VectorPaths")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Java-callable forms of the vector-icon calls whose Compose signatures are mangled (value-class
// parameters): the app draws its icons from path data as Material's icons do.

/**
 * An icon builder of [width] x [height] dp over a [viewportWidth] x [viewportHeight] viewport,
 * with the default tint (none, blend mode SrcIn).
 */
fun iconBuilder(
    name: String,
    width: Float,
    height: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean,
): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** A solid brush of the packed colour [color]. */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * Adds a filled path as Material's icons do: no stroke, fill type NonZero, stroke join
 * [strokeLineJoin] (0 Miter, 1 Round, 2 Bevel) and miter [strokeLineMiter].
 */
fun addPath(
    builder: ImageVector.Builder,
    nodes: List<PathNode>,
    fill: Brush,
    fillAlpha: Float,
    strokeLineJoin: Int,
    strokeLineMiter: Float,
): ImageVector.Builder =
    builder.addPath(
        pathData = nodes,
        fill = fill,
        fillAlpha = fillAlpha,
        strokeLineJoin = when (strokeLineJoin) {
            0 -> StrokeJoin.Miter
            1 -> StrokeJoin.Round
            else -> StrokeJoin.Bevel
        },
        strokeLineMiter = strokeLineMiter,
    )
