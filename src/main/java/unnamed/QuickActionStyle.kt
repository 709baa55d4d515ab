package unnamed

/** The saved style of the quick action buttons (`quick_action_style`); [labelRes] names it on screen. */
enum class QuickActionStyle(@JvmField val labelRes: Int) {
    Standard(R.string.settings_style_standard),
    Floating(R.string.settings_style_floating),
    LiquidGlass(R.string.settings_style_liquid_glass),
}
