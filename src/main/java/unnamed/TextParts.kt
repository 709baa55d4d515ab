@file:JvmName("TextParts")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

// A Java-callable form of Material 3's Text with a weight and an alignment (its signature is
// mangled: value-class parameters; ../shared/compose-map.md §3).

/**
 * `Text(text, m, color, fontWeight = FontWeight(weight), textAlign, style = style)`; Text's
 * `$default` mask [def] leaves the colour (0x4), the weight (0x40) or the alignment (0x400) at its
 * default. [align] is TextAlign's value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 */
@Composable
fun text(text: String, m: Modifier, color: Long, weight: Int, align: Int, style: TextStyle, def: Int) = Text(
    text,
    m,
    if (def and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
    fontWeight = if (def and 0x40 != 0) null else FontWeight(weight),
    textAlign = if (def and 0x400 != 0) TextAlign.Unspecified else when (align) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    },
    style = style,
)
