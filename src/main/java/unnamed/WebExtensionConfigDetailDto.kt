/*
 * Serializable detail of one extension config; parsed may be absent from the input and then
 * decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebExtensionConfigDetailDto(
    val id: Int,
    val appName: String,
    val packageName: String,
    val enabled: Boolean,
    val features: List<String>,
    val updatedAt: String,
    val rawConfig: String,
    val parsed: ExtensionConfig? = null,
)
