/*
 * Records the schema version, creation time, app version and counts of app and extension configs
 * for a serializable backup.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BackupManifest(
    val schemaVersion: Int = SCHEMA_VERSION,
    val createdAt: Long,
    val appVersionName: String,
    val appVersionCode: Int,
    val appConfigCount: Int,
    val extensionConfigCount: Int,
) {
    companion object {
        const val SCHEMA_VERSION = 1
    }
}
