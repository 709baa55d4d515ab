/*
 * Holds a serializable snapshot of app settings covering display, sorting, home layout, backup,
 * web server, MCP and update checks, with a default for every field. The only logic is a getter
 * that checks the stored language against LanguageCode.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization fills keys that are absent from the input with these
 * defaults, so older or partial snapshots still load.
 */
@Serializable
data class AppSettingsSnapshot(
    val dynamicColor: Boolean = true,
    val darkMode: String = "FollowSystem",
    val sortReverse: Boolean = true,
    val sortType: String = "TIME",
    val workMode: String = "Root",
    val language: String = "System",
    val recordCardStyle: Boolean = true,
    val recordAutoWrap: Boolean = false,
    val recordSummaryMode: String = "ByType",
    val recordListDisplayOptions: String = "",
    val quickActionStyle: String = "Standard",
    val bottomBarStyle: String = "Standard",
    val homeConfigOrder: List<Int> = listOf(),
    val homeSortType: String = "Custom",
    val homeSortReverse: Boolean = false,
    val backupRootUri: String = "",
    val backupAutoEnabled: Boolean = false,
    val backupFrequency: String = "Automatic",
    val lastBackupTime: Long = 0,
    val lastBackupFile: String = "",
    val webServerEnabled: Boolean = false,
    val webServerPort: Int = 18080,
    val webServerLocalhostOnly: Boolean = false,
    val webServerPasswordEnabled: Boolean = false,
    val webServerPasswordHash: String = "",
    val webServerTokenTtlDays: Int = 7,
    val mcpEnabled: Boolean = false,
    val mcpAllowConfigWrite: Boolean = false,
    val mcpAllowDestructive: Boolean = false,
    val autoCheckUpdates: Boolean = true,
) {
    // Falls back to "System" when the stored language is not a known LanguageCode.
    val validLanguage: String
        get() = language.takeIf {
            // Any exception from the lookup marks the language as unknown, so the stored string is
            // returned only when valueOf succeeds. The check reruns on every read.
            runCatching { LanguageCode.valueOf(it) }.isSuccess
        } ?: "System"

}
