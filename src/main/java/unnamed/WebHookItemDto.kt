package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable, so these property names are the keys used when encoding and decoding.
 */
@Serializable
data class WebHookItemDto(
    val index: Int,
    val enabled: Boolean, // Whether it is enabled
    val hookMode: String, // Hook mode
    val title: String, // Title
    val content: String, // Content
    val memo: String, // Remark
    val rawConfig: String // Original config
)
