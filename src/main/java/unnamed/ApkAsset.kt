package unnamed

import kotlinx.serialization.Serializable

/**
 * A release's APK as the release fetch accepts it: a GitHub asset of 1 byte to 200 MiB, its
 * download URL on github.com under the release's tag and its lower-case SHA-256.
 */
@Serializable
data class ApkAsset(
    val id: Long,
    val name: String,
    val size: Long,
    val browserDownloadUrl: String,
    val sha256: String,
)
