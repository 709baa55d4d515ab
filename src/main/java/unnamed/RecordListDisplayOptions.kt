/*
 * Serializable set of six display toggles for record list entries, each enabled by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RecordListDisplayOptions(
    val showAppIcon: Boolean = true,
    val showAppName: Boolean = true,
    val showPackageName: Boolean = true,
    val showSummary: Boolean = true,
    val showTime: Boolean = true,
    val showStatus: Boolean = true,
)
