package unnamed

/**
 * How the access options sheet (PermissionSettingsKt.SettingsSection, its content kp) is laid out:
 * Standard lists the options as rows in two cards under the caller's header; any other mode shows
 * them as the compact tile grid with the first unavailable option's reason.
 */
enum class SettingsMode { Standard, Options }
