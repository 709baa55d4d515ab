/*
 * Serializable record of a GitHub release with its version, tag, page URL and optional APK asset,
 * keeping title, notes and publish time private.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GitHubRelease(
    val version: SemanticVersion,
    val tagName: String,
    private val title: String,
    private val notes: String,
    val htmlUrl: String,
    private val publishedAt: String?,
    val apkAsset: ApkAsset? = null
)
