package unnamed

/**
 * The saved dark-mode choice (`dark_mode` in the settings): follow the system, or force light or
 * dark.
 */
enum class ThemeMode {
    FollowSystem,
    Light,
    Dark,
}
