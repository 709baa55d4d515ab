package unnamed

/**
 * The work mode saved under [SettingsStore.workModeKey]: how the app reaches other apps and
 * writes synced configs (root shell, Shizuku, or neither). [labelRes] names it on screen.
 */
enum class LoadMode(@JvmField val labelRes: Int) {
    Root(R.string.work_mode_root),
    Shizuku(R.string.work_mode_shizuku),
    Normal(R.string.work_mode_normal),
}
