package unnamed

/**
 * The saved bottom bar style (`bottom_bar_style`): the plain bar, a floating pill, or liquid glass,
 * which needs API 33 and is drawn as Floating below it. [labelRes] names it on screen.
 */
enum class ButtonStyle(@JvmField val labelRes: Int) {
    Standard(R.string.settings_style_standard),
    Floating(R.string.settings_style_floating),
    LiquidGlass(R.string.settings_style_liquid_glass),
}
