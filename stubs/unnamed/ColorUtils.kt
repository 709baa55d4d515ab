// Stand-in for foundation BasicText's private measureWithTextRangeMeasureConstraints (SwitchLambda
// case 13, LinksTextMeasurePolicy's placement): while links are measured, each link-range child is
// measured to its range's size and paired with the range's offset provider.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

object ColorUtils {
    @JvmStatic
    fun collectInlineContents(
        measurables: List<Measurable>,
        shouldMeasureLinks: () -> Boolean,
    ): ArrayList<Pair<Placeable, (() -> IntOffset)?>>? {
        if (!shouldMeasureLinks()) return null
        val scope = TextRangeLayoutMeasureScope()
        val placed = ArrayList<Pair<Placeable, (() -> IntOffset)?>>(measurables.size)
        for (measurable in measurables) {
            val result = with((measurable.parentData as TextRangeLayoutModifier).measurePolicy) { scope.measure() }
            val constraints = Constraints.fitPrioritizingWidth(result.width, result.width, result.height, result.height)
            placed.add(Pair(measurable.measure(constraints), result.place))
        }
        return placed
    }
}
