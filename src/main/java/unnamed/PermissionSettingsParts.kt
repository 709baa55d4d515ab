@file:JvmName("PermissionSettingsParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// The pieces PermissionSettingsKt calls that no file holds: the option tiles' content, the root
// check it runs off the main thread, and Java-callable forms of mangled Compose calls
// (../shared/compose-map.md §3). The access sheet's body is kp.

/** One tile of the access option grid: its icon, label, whether it can be picked and is the chosen one. */
data class OptionItem(
    @JvmField val icon: ImageVector,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
)

/** The option icons (the tree's DefaultOptionIcon, CurrentOptionIcon and the four methods' icons). */
val defaultOptionIcon: ImageVector get() = Icons.Filled.Settings
val currentOptionIcon: ImageVector get() = Icons.Filled.CheckCircle
val directOptionIcon: ImageVector get() = Icons.Filled.ArrowForward
val rootOptionIcon: ImageVector get() = Icons.Filled.Lock
val rootMountOptionIcon: ImageVector get() = Icons.Filled.Build
val shizukuOptionIcon: ImageVector get() = Icons.Filled.Star

/** Root asked of the main shell (checkPermission's IO case): no `su` means not available. */
val rootCheck: suspend CoroutineScope.() -> Availability = {
    if (RootUtils.isRootAvailable()) Availability() else Availability(false, R.string.root_not_available)
}

/** A tile's content (the settings option's own content lambda, not the extension editor's SettingsItemContent). */
fun optionItemContent(item: OptionItem, iconColor: Long): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().padding(6.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Icon(item.icon, null, Modifier.size(24.dp), Color(iconColor.toULong()))
        Spacer(Modifier.height(6.dp))
        Text(item.label, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center, color = if (item.enabled) Color.Unspecified else MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** `Surface(onClick, modifier, enabled, shape, color) { content() }`, the other parameters at their defaults. */
@Composable
fun clickableSurface(onClick: () -> Unit, m: Modifier, enabled: Boolean, shape: Shape, color: Long, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = m, enabled = enabled, shape = shape, color = Color(color.toULong()), content = content)

/** `ModalBottomSheet(onDismiss, sheetState = state)` with the default shape and drag handle. */
@Composable
fun modalSheet(onDismiss: () -> Unit, state: SheetState, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state, content = content)

/** `Text(text, modifier, color, style = style, maxLines, overflow = Ellipsis)`; `def` bit 0x4 leaves the colour at its default. */
@Composable
fun textLines(text: String, m: Modifier?, color: Long, style: TextStyle, maxLines: Int, def: Int) =
    Text(text, m ?: Modifier, if (def and 4 != 0) Color.Unspecified else Color(color.toULong()), style = style, maxLines = maxLines,
        overflow = TextOverflow.Ellipsis)

fun size(m: Modifier, size: Float) = m.size(size.dp)

fun height(m: Modifier, height: Float) = m.height(height.dp)

/** `Arrangement.spacedBy(space.dp)` across a row. */
fun spacedAcross(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp)

// The theme's roles that the tree's AppTheme colours stand for.
fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()
