/*
 * Serializable description of one app's hook setup: identity, enable flag, its HookConfig list and
 * custom record defaults.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HookAppConfig(
    val appName: String,
    val packageName: String,
    val version: String = "",
    val enable: Boolean = true,
    val desc: String = "",
    val configs: List<HookConfig>,
    val customRecordDefaults: CustomRecordDefaults = CustomRecordDefaults()
)
