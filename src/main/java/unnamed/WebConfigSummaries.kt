package unnamed

import kotlinx.serialization.Serializable

/** One custom config in a list (web API, MCP list_configs); ruleCount is -1 when its JSON does not parse. */
@Serializable
data class WebCustomConfigSummary(
    val id: Int,
    val appName: String,
    val packageName: String,
    val enabled: Boolean,
    val ruleCount: Int,
    val updatedAt: Long,
)

/** One extension config in a list (web API, MCP list_extension_configs). */
@Serializable
data class WebExtensionConfigSummaryDto(
    val id: Int,
    val appName: String,
    val packageName: String,
    val enabled: Boolean,
    val updatedAt: Long,
)
