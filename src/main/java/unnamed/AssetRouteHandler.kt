/*
 * Serves the bundled web UI from Android assets over Ktor: the index page as HTML text, the
 * favicon as SVG bytes, and files under web/assets with a content type chosen from the extension.
 * Bad paths and unreadable files are not answered directly; they are thrown as
 * InvalidStateException carrying an HTTP status.
 */
package unnamed

import android.content.res.AssetManager
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText

class AssetRouteHandler(
    private val assets: AssetManager,
) {
    suspend fun serveIndex(call: ApplicationCall) {
        val html = json.run {
            assets.open("web/index.html").bufferedReader().use { it.readText() }
        }
        call.respondText(html, ContentType.Text.Html)
    }

    suspend fun serveFavicon(call: ApplicationCall) {
        // A failed read and a null result are treated alike, and both end in a 404.
        val file = runCatching { assets.readAsset("web/favicon.svg") }.getOrNull()
            ?: throw InvalidStateException(HttpStatusCode.NotFound, "Not found")
        call.respondBytes(file, ContentType.Image.SVG)
    }

    suspend fun serveAsset(call: ApplicationCall) {
        val pathParts = call.parameters.getAll("file").orEmpty()
        // Each segment is checked on its own, so no segment can climb out of web/assets. An empty
        // list, meaning no file parameter, is also rejected.
        if (pathParts.isEmpty() || pathParts.any { it.contains("..") || it.contains("/") }) {
            throw InvalidStateException(HttpStatusCode.BadRequest, "Invalid asset path")
        }
        val assetPath = "web/assets/" + pathParts.joinToString("/")
        val file = runCatching { assets.readAsset(assetPath) }.getOrNull()
            ?: throw InvalidStateException(HttpStatusCode.NotFound, "Asset not found")

        // Example: segments [fonts, a.WOFF2] read web/assets/fonts/a.WOFF2 and give ext woff2. A
        // name with no dot yields an empty ext, which falls through to octet-stream.
        val ext = pathParts.last().substringAfterLast('.', "").lowercase()
        val type = when (ext) {
            "svg" -> ContentType.Image.SVG
            "js" -> ContentType.Application.JavaScript
            "css" -> ContentType.Text.CSS
            "html" -> ContentType.Text.Html
            "json" -> ContentType.Application.Json
            "png" -> ContentType.Image.PNG
            "jpg", "jpeg" -> ContentType.Image.JPEG
            "ico" -> ContentType.Image.XIcon
            "woff" -> ContentType("font", "woff")
            "woff2" -> ContentType("font", "woff2")
            else -> ContentType.Application.OctetStream
        }
        call.respondBytes(file, type)
    }
}
