@file:JvmName("ComposeJSettings")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.BoxScope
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
