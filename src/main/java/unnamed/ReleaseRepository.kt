package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * The app's releases on GitHub: the latest stable release and its APK, as SuspendTask's release
 * fetch (kind 3) reads them.
 */
class ReleaseRepository {
    /** The latest release, or null when none is published or it is a draft, a prerelease or not a version tag. */
    suspend fun fetchLatest(): GitHubRelease? = withContext(Dispatchers.IO) {
        val server = SettingsStore.createFactory().settings.first()[SettingsStore.updateServerUrlKey]?.trim()?.trimEnd('/').orEmpty()
        val latestUrl = if (server.isEmpty()) LATEST_URL else "$server$LATEST_PATH"
        val connection = URL(latestUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.setRequestProperty("Accept", "application/vnd.github+json")
        connection.setRequestProperty("X-GitHub-Api-Version", "2022-11-28")
        connection.setRequestProperty("User-Agent", "RalvoDex-Android")
        val body = try {
            val code = connection.responseCode
            // A 404 means no published release; any other non-2xx status is an error.
            if (code == 404) {
                null
            } else {
                if (code !in 200..299) throw IOException("GitHub returned HTTP $code")
                connection.inputStream.bufferedReader().use { it.readText() }
            }
        } finally {
            connection.disconnect()
        }
        body?.let { toRelease(json.decodeFromString(GitHubReleaseDto.serializer(), it), server.ifEmpty { GITHUB }) }
    }

    /** [site] is where the release pages and downloads are: GitHub, or the server that the setting names. */
    private fun toRelease(dto: GitHubReleaseDto, site: String): GitHubRelease? {
        val version = SemanticVersion.parse(dto.tagName) ?: return null
        if (dto.draft || dto.prerelease) return null
        val apks = dto.assets.mapNotNull { apkAsset(dto.tagName, it, URI(site)) }
        // An asset named RalvoDex-<tag>.apk is preferred, else the first valid APK.
        val preferred = apks.firstOrNull { it.name == "RalvoDex-${dto.tagName}.apk" } ?: apks.firstOrNull()
        val title = dto.name?.takeUnless { it.isBlank() } ?: dto.tagName
        return GitHubRelease(version, dto.tagName, title, dto.body ?: "", "$site$RELEASE_PAGE${dto.tagName}", dto.publishedAt, preferred)
    }

    /** The asset as an APK when its name, type, size (1 byte to 200 MiB), SHA-256 digest and download URL pass. */
    private fun apkAsset(tag: String, asset: GitHubReleaseAssetDto, site: URI): ApkAsset? {
        if (!asset.name.endsWith(".apk", ignoreCase = true)) return null
        if (asset.contentType != null && asset.contentType != "application/vnd.android.package-archive") return null
        if (asset.size !in 1L..200L * 1024 * 1024) return null
        val digest = asset.digest?.takeIf { it.startsWith("sha256:", ignoreCase = true) } ?: return null
        val sha256 = digest.substringAfter(':').lowercase(Locale.ROOT).takeIf { SHA256.matches(it) } ?: return null
        val uri = runCatching { URI(asset.browserDownloadUrl) }.getOrNull() ?: return null
        // Only downloads on the site (https on github.com unless the setting names another) under
        // this repository's path for the same tag.
        val ok = uri.scheme.equals(site.scheme, true) && uri.host.equals(site.host, true) && uri.port == site.port &&
            uri.path.orEmpty().startsWith("${site.path.orEmpty()}/example-owner/RalvoDexHome/releases/download/$tag/")
        return if (ok) ApkAsset(asset.id, asset.name, asset.size, asset.browserDownloadUrl, sha256) else null
    }

    private companion object {
        const val LATEST_URL = "https://api.github.com/repos/example-owner/RalvoDexHome/releases/latest"
        const val LATEST_PATH = "/repos/example-owner/RalvoDexHome/releases/latest"
        const val GITHUB = "https://github.com"
        const val RELEASE_PAGE = "/example-owner/RalvoDexHome/releases/tag/"
        val SHA256 = Regex("[0-9a-f]{64}")

        @OptIn(ExperimentalSerializationApi::class)
        val json = Json {
            ignoreUnknownKeys = true
            namingStrategy = JsonNamingStrategy.SnakeCase
        }
    }
}
