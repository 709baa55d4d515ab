package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The app card's layer in [ComposableContentLambda] as the header collapses: [progress] is 1 when
 * expanded and 0 when collapsed; the card fades with it and drifts up by up to [gap] pixels.
 */
class GapLambda(private val gap: Float, private val progress: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val p = progress.value
        scope.alpha = p
        scope.translationY = -gap * (1f - p)
    }
}
