/*
 * Serializable summary of app state: name and version, work mode, config and record counts, theme
 * and colour settings, and whether a password is required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebServerOverviewDto(
    val appName: String,
    val appVersion: String,
    val appVersionCode: Int,
    val workMode: String,
    val workModeKey: String,
    val customConfigCount: Int,
    val extensionConfigCount: Int,
    val recordCount: Int,
    val darkMode: Boolean,
    val dynamicColor: Boolean,
    val theme: WebThemeDto,
    val passwordRequired: Boolean
)
