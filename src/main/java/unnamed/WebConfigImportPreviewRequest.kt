/*
 * Serializable request body holding one string, content, for an import preview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebConfigImportPreviewRequest(val content: String)
