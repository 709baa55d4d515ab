@file:JvmName("ComposeJSwitchParts")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Java-callable bridges for SwitchLambda's cases: Compose value classes (Color, Dp, IntOffset, Size,
// TransformOrigin) have mangled member names that Java cannot call.

/** Case 3: the path filled in the colour a State<Color> holds. */
fun drawPathInColor(scope: DrawScope, path: Path, color: Any?) {
    scope.drawPath(path, SolidColor(color as Color))
}

/** A Dp value (as its float) rounded to pixels in the scope's density. */
fun roundDpToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

/** An IntOffset's packed value (x in the high 32 bits, y in the low 32 bits). */
fun packedOffset(offset: Any?): Long = (offset as IntOffset).packedValue

/** Places the placeable at a packed IntOffset. */
fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, packed: Long) {
    with(scope) { placeable.place(IntOffset(packed.shr(32).toInt(), packed.toInt())) }
}

/** The graphics layer's packed Size (width bits high, height bits low). */
fun layerSize(scope: GraphicsLayerScope): Long = scope.size.packedValue

fun setTransformOrigin(scope: GraphicsLayerScope, pivotX: Float, pivotY: Float) {
    scope.transformOrigin = TransformOrigin(pivotX, pivotY)
}

/** Case 14 (the pager tab click): scrolls the pager to the tapped page with its default animation. */
fun launchScrollToPage(scope: CoroutineScope, state: PagerState, page: Int): Job =
    scope.launch { state.animateScrollToPage(page) }

/** Places the placeable on its own layer with the default (empty) layer block. */
fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeWithLayer(x, y) }
}

/** Case 17: new anchors, with the target worked out from the current offset as the library's default. */
fun <T> updateAnchors(state: AnchoredDraggableState<T>, anchors: DraggableAnchors<T>) {
    state.updateAnchors(anchors)
}
