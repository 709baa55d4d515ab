@file:JvmName("ComposeJLambdas")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Java-callable adapters for the merged composable lambdas (RenderLambda2, ComposeLambdaDispatch,
// ComposableLambda22, ...) whose Compose calls have mangled JVM names; see ../shared/compose-map.md §3.

fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

/**
 * The tree's 19-argument Text call where only color, overflow, maxLines and style can be given:
 * `def` is its default mask (0x4 color, 0x1000 overflow, 0x4000 maxLines, 0x20000 style; a set
 * bit keeps the default). The colour is packed; the overflow int is TextOverflow's value (1 Clip,
 * 2 Ellipsis, 3 Visible).
 */
@Composable
fun text(text: String, color: Long, overflow: Int, maxLines: Int, style: TextStyle?, def: Int) =
    Text(
        text,
        color = if (def and 4 != 0) Color.Unspecified else Color(color.toULong()),
        overflow = if (def and 0x1000 != 0) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        maxLines = if (def and 0x4000 != 0) Int.MAX_VALUE else maxLines,
        style = if (def and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
    )

/** `CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)`, the rest at their defaults. */
@Composable
fun progress(m: Modifier, strokeWidth: Float) = CircularProgressIndicator(m, strokeWidth = strokeWidth.dp)

@Composable
fun errorColor(): Long = MaterialTheme.colorScheme.error.value.toLong()

@Composable
fun onSurfaceVariantColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

@Composable
fun titleMedium(): TextStyle = MaterialTheme.typography.titleMedium

/** `BottomSheetDefaults.DragHandle()` with all five arguments at their defaults. */
@Composable
fun dragHandle() = BottomSheetDefaults.DragHandle()
