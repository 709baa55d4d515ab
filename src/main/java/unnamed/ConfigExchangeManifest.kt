/*
 * Serializable header holding the schema version, which defaults to 1, and the config count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigExchangeManifest(
    val schemaVersion: Int = SCHEMA_VERSION,
    val configCount: Int
) {
    companion object {
        const val SCHEMA_VERSION = 1
    }
}
