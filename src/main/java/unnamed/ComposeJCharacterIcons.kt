@file:JvmName("ComposeJCharacterIcons")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * CharacterIcons.drawLetter's badge on the real API: 24 tall and square, the colour (a packed
 * Color long) at 25 % alpha behind a pill clip, a 1 dp border of the full colour, 4 dp padding,
 * the letter in that colour, its size fitted to the badge up to 20 sp in 0.25 sp steps (the
 * BasicText call with an autoSize, defaults for the rest, as its $default mask 504 says).
 */
@Composable
fun letterBadge(letter: String, color: Long) {
    val c = Color(color.toULong())
    BasicText(
        letter,
        Modifier.height(24.dp).aspectRatio(1f).clip(CircleShape).background(c.copy(alpha = 0.25f))
            .border(1.dp, c, CircleShape).padding(4.dp).wrapContentSize(),
        style = TextStyle(color = c, fontWeight = FontWeight.Medium),
        autoSize = TextAutoSize.StepBased(maxFontSize = 20.sp, stepSize = 0.25.sp),
    )
}
