package unnamed

import kotlinx.serialization.Serializable

/**
 * The extension's exit hooks (the fields of ExitHooksSerializer, SettingsItemContent's five
 * switches): what to do when the app exits, and whether a crash is recorded. All off by default.
 */
@Serializable
data class ExitHooks(
    val enabled: Boolean = false,
    val finishActivity: Boolean = false,
    val exitProcess: Boolean = false,
    val killProcess: Boolean = false,
    val recordCrash: Boolean = false,
)
