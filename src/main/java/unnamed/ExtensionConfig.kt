package unnamed

import kotlinx.serialization.Serializable

/**
 * An extension config as it is stored (ExtensionConfigEntity.config, the web console's
 * /configs/extension/{id}/config) and edited ([WebHealthViewModel]): the switch [enabled] and one
 * section per option model; every section has its defaults, so absent keys decode as those.
 */
@Serializable
data class ExtensionConfig(
    val enabled: Boolean = true,
    val ui: UiHooks = UiHooks(),
    val exit: ExitHooks = ExitHooks(),
    val fileMonitor: FileMonitorHooks = FileMonitorHooks(),
    val hotFix: HotFixHooks = HotFixHooks(),
    val intent: IntentHooks = IntentHooks(),
    val hmac: HmacOptions = HmacOptions(),
    val cipher: CipherOptions = CipherOptions(),
) {
    /** The names of the sections that do something. */
    fun features(): List<String> = listOfNotNull(
        "ui".takeIf { ui != UiHooks() },
        "exit".takeIf { exit.enabled },
        "fileMonitor".takeIf { fileMonitor.enabled },
        "hotFix".takeIf { hotFix.enabled },
    )
}
