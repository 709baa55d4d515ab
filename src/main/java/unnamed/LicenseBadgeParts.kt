@file:JvmName("LicenseBadgeParts")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver

// The pieces LicenseBadges calls that no file holds (its palette and panel colours), and
// Java-callable forms of the Color calls it makes (Color is a value class; ../shared/compose-map.md §3).

/** The licence badges' colours by SPDX id (LicenseBadges.licenseColors' order). */
class LicensePalette(@JvmField val colors: Map<String, Color>) {
    /** The badge colour of [spdxId], if the palette names it. */
    operator fun get(spdxId: String): Color? = colors[spdxId]
}

/** The badge colours that LicenseBadges remembers: the hue-shifted palette and the theme's fixed badge colours. */
data class BadgeColors(@JvmField val palette: LicensePalette, @JvmField val fixedColors: List<Color>)

/** The licence panel's colours from the theme in force, with its badge colours (LicenseBadges.rememberPanelColors). */
data class PanelColorScheme(
    @JvmField val surface: Long, @JvmField val container: Long, @JvmField val text: Long, @JvmField val secondaryText: Long,
    @JvmField val accent: Long, @JvmField val onAccent: Long, @JvmField val outline: Long, @JvmField val hoverText: Long,
    @JvmField val pressedAccent: Long, @JvmField val scrim: Long, @JvmField val highContainer: Long,
    @JvmField val highestContainer: Long, @JvmField val faintOutline: Long, @JvmField val badgeColors: BadgeColors,
)

/**
 * The fixed badge colours by theme, one per licence family in LicenseBadges' order (Apache, MIT, EPL,
 * BSD, GPL, LGPL, MPL, then the neutral grey of Unlicense and CC0): its two static maps' values. A
 * dark theme takes the pastel ones, as its hue-shifted badges and neutral grey are light there.
 */
object TextList {
    @JvmField val darkItems: List<Color> = listOf(0xFFB69CFF, 0xFF7AC0FF, 0xFFE4A56A, 0xFF8AD4A4, 0xFFFF8E8E, 0xFFFFB088, 0xFFFFD27A,
        0xFFB7B7B7).map { Color(it) }
    @JvmField val lightItems: List<Color> = listOf(0xFF5030BB, 0xFF1560A8, 0xFF8F4C0A, 0xFF1E6B3D, 0xFFBB2222, 0xFF963F18, 0xFF7A5400,
        0xFF5A5A5A).map { Color(it) }
}

/** A packed colour boxed as a Color object (the tree's `new ColorValue(v)`). */
fun box(color: Long): Any = Color(color.toULong())

fun surface(s: ColorScheme): Long = s.surface.value.toLong()
fun surfaceContainerLow(s: ColorScheme): Long = s.surfaceContainerLow.value.toLong()
fun surfaceContainerHighest(s: ColorScheme): Long = s.surfaceContainerHighest.value.toLong()
fun outlineVariant(s: ColorScheme): Long = s.outlineVariant.value.toLong()
fun onPrimary(s: ColorScheme): Long = s.onPrimary.value.toLong()
fun scrim(s: ColorScheme): Long = s.scrim.value.toLong()

/** `fg.compositeOver(bg)`: [fg] drawn over [bg]. */
fun compositeOver(fg: Long, bg: Long): Long = Color(fg.toULong()).compositeOver(Color(bg.toULong())).value.toLong()

fun convert(color: Long, space: ColorSpace): Long = Color(color.toULong()).convert(space).value.toLong()
fun red(color: Long): Float = Color(color.toULong()).red
fun green(color: Long): Float = Color(color.toULong()).green
fun blue(color: Long): Float = Color(color.toULong()).blue

val srgb: ColorSpace get() = ColorSpaces.Srgb

/** One sRGB component of an HSV colour (Color.hsv's rule): n 5 gives red, 3 green and 1 blue. */
fun hsvComponent(n: Int, h: Float, s: Float, v: Float): Float {
    val k = (n.toFloat() + h / 60f) % 6f
    return v - s * v * maxOf(0f, minOf(k, 4 - k, 1f))
}
