/*
 * Serializable app record: packageName, appName and configs must be present, while the other
 * fields default to empty text, true or zero.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LegacyAppConfig(
    val packageName: String,
    val appName: String,
    val versionName: String = "",
    val description: String = "",
    val configs: String,
    val enable: Boolean = true,
    val id: Int = 0
)
