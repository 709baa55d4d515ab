@file:JvmName("ContentDispatcherParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

// Java-callable forms of the Material 3 calls that ContentDispatcher's label lambdas make (their
// signatures are mangled: value-class parameters; ../shared/compose-map.md §3).

/**
 * `Text(text)` in the theme's text style, with [overflow] (1 Clip, 2 Ellipsis, 3 Visible) and
 * [maxLines] where Text's `$default` mask [def] gives them (bits 0x1000 and 0x4000 clear).
 */
@Composable
fun label(text: String, overflow: Int, maxLines: Int, def: Int) = Text(
    text,
    overflow = if (def and 0x1000 != 0) TextOverflow.Clip else when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    },
    maxLines = if (def and 0x4000 != 0) Int.MAX_VALUE else maxLines,
)

/** `TopAppBar(title, colors = topAppBarColors(containerColor = c, scrolledContainerColor = c))`, c the packed [color]. */
@Composable
fun topBar(title: @Composable () -> Unit, color: Long) {
    val c = Color(color.toULong())
    TopAppBar(title, colors = TopAppBarDefaults.topAppBarColors(containerColor = c, scrolledContainerColor = c))
}
