/*
 * Serializable record pairing a package name with a ProfileKind and an ActionType.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PendingConfigSyncTask(
    val packageName: String,
    val kind: ProfileKind,
    val operation: ActionType
)
