package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The app card's layout in [ComposableContentLambda]: the card and the [spacing] pixels below it
 * take [progress] of their height (1 expanded, 0 collapsed), so the list below moves up as the
 * header collapses.
 */
class ComposeLambda2(private val spacing: Int, private val progress: State<Float>) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val height = ((placeable.height + spacing) * progress.value.coerceIn(0f, 1f)).roundToInt()
        return scope.layout(placeable.width, height) { placeable.place(0, 0) }
    }
}
