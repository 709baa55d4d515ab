/*
 * Serializable data holder for one release and its list of assets.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only tagName is required when decoding; missing fields fall back to null, false or an empty
 * asset list.
 */
@Serializable
data class GitHubReleaseDto(
    val tagName: String,
    val name: String? = null,
    val body: String? = null,
    val htmlUrl: String? = null,
    val publishedAt: String? = null,
    val prerelease: Boolean = false,
    val draft: Boolean = false,
    val assets: List<GitHubReleaseAssetDto> = emptyList()
)
