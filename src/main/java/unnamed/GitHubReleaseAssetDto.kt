package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data classes for GitHub API response parsing.
 */

@Serializable
data class GitHubReleaseAssetDto(
    val id: Long,
    val name: String,
    val contentType: String? = null,
    val size: Long,
    @SerialName("browser_download_url") val browserDownloadUrl: String,
    val digest: String? = null,
)
