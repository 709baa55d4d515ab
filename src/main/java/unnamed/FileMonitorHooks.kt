/*
 * Serializable file-monitoring settings: an overall enabled flag, flags for each recorded
 * operation, and a cache size in kilobytes, all false or zero by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FileMonitorHooks public constructor(
    public val enabled: Boolean = false,
    public val recordCreate: Boolean = false,
    public val recordDelete: Boolean = false,
    public val recordRead: Boolean = false,
    public val recordWrite: Boolean = false,
    public val recordAssets: Boolean = false,
    public val cacheSizeKb: Int = 0,
)
