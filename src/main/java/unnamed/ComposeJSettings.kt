@file:JvmName("ComposeJSettings")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Badge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Java-callable adapters for the settings screen's calls into Compose APIs whose JVM names are
// mangled (value-class parameters); see ../shared/compose-map.md §3.

/** `role = Role(value)` (Role's constructor is private): the tree passes the role's int, 3 is RadioButton. */
fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList)[value]
}

fun padding(m: Modifier, all: Float) = m.padding(all.dp)

fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

fun width(m: Modifier, width: Float) = m.width(width.dp)

/**
 * `Modifier.clickable(enabled, onClick = onClick)`; label, role and interaction source left at their
 * defaults. `def` is the tree's default mask: bit 0x1 set means enabled was left out (true).
 */
fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit, def: Int) =
    m.clickable(enabled = def and 1 != 0 || enabled, onClick = onClick)

/** `Arrangement.spacedBy(space.dp, Alignment.Top)`, the tree's SpacedArrangement(space, true, alignment). */
fun spacedBy(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.Top)

fun roundedCorners(radius: Float) = RoundedCornerShape(radius.dp)

fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)

/** A packed colour with its alpha replaced. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()

fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** `style.copy(fontWeight = FontWeight(weight))`. */
fun withWeight(style: TextStyle, weight: Int) = style.copy(fontWeight = FontWeight(weight))

/** `Text(text, modifier, color, style = style)`; `def` bit 0x4 leaves the colour at its default. */
@Composable
fun text(text: String, m: Modifier?, color: Long, style: TextStyle, def: Int) =
    Text(text, m ?: Modifier, if (def and 4 != 0) Color.Unspecified else Color(color.toULong()), style = style)

@Composable
fun icon(v: ImageVector, d: String?, m: Modifier?, tint: Long, def: Int) =
    Icon(v, d, m ?: Modifier, if (def and 8 != 0) LocalContentColor.current else Color(tint.toULong()))

/** `HorizontalDivider(thickness = thickness.dp, color = color)`. */
@Composable
fun divider(thickness: Float, color: Long) = HorizontalDivider(thickness = thickness.dp, color = Color(color.toULong()))

/** The badge that marks a row with news (the tree's MaterialParts.INDICATOR): a plain dot. */
val indicator: @Composable BoxScope.() -> Unit = { Badge() }

/** Where InfoOverlay's tooltip opens: `TooltipDefaults.rememberRichTooltipPositionProvider()`. */
@Composable
fun tooltipPosition(): PopupPositionProvider = TooltipDefaults.rememberRichTooltipPositionProvider()

/** InfoOverlay's tooltip: the title over the message (the tree's TextPairContent). */
@Composable
fun infoTooltip(scope: TooltipScope, title: String, message: String) = scope.RichTooltip(title = { Text(title) }) { Text(message) }

/** InfoOverlay's anchor: an info button that opens the tooltip (the tree's ScopedOverlayContent). */
@Composable
fun infoAnchor(scope: CoroutineScope, state: TooltipState) =
    IconButton(onClick = { scope.launch { state.show() } }) { Icon(Icons.Outlined.Info, null) }

/** A packed colour as Color's toString gives it (`Color(r, g, b, a, space)`). */
fun colorText(color: Long): String = Color(color.toULong()).toString()

fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

/** Whether the theme in force is dark (the tree's ThemeLocals.IS_DARK): a dark background. */
@Composable
fun isDark(): Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f

/** The settings page's top bar (the tree's MaterialParts.TOP_BAR): its title. */
val settingsTopBar: @Composable () -> Unit = { TopAppBar(title = { Text(stringResource(R.string.settings)) }) }

/** `Scaffold(topBar = topBar, containerColor = color, content = content)` (the tree's AppComponents.scaffold). */
@Composable
fun scaffold(topBar: @Composable () -> Unit, containerColor: Long, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(topBar = topBar, containerColor = Color(containerColor.toULong()), contentWindowInsets = WindowInsets(0), content = content)

/**
 * DropdownRow's menu (the tree's StateHelpers.dropdown): the chosen option in a field that opens the
 * list; [itemContent] draws an option.
 */
@Composable
fun dropdown(options: List<*>, selected: Any?, onSelect: (Any?) -> Unit, modifier: Modifier, itemContent: @Composable (Any?) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        TextButton(onClick = { expanded = true }) { itemContent(selected) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { itemContent(option) }, onClick = { expanded = false; onSelect(option) })
            }
        }
    }
}

