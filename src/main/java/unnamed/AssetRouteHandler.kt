/*
 * Serves the bundled web UI from Android assets: the index page, the favicon, and files under
 * web/assets chosen by the "file" path parameter. Each handler reads the asset and passes the text
 * or bytes to ThemeHolder with a content type. A missing favicon or asset becomes a NotFound
 * InvalidStateException, and a rejected path becomes BadRequest.
 */
package unnamed

import android.content.res.AssetManager

class AssetRouteHandler(
    private val assets: AssetManager,
) {
    suspend fun serveIndex(call: CallEnvelope) {
        val ctx = call.request
        val html = ServerHelpers.json.run {
            // The page is read whole as text, and an error while opening it is not turned into
            // NotFound as in the other handlers.
            assets.open("web/index.html").bufferedReader().use { it.readText() }
        }
        ThemeHolder.respondText(ctx, html, TextTypes.html)
    }

    suspend fun serveFavicon(call: CallEnvelope) {
        val ctx = call.request
        val file = runCatching { ServerHelpers.readAsset(assets, "web/favicon.svg") }.getOrNull()
            ?: throw InvalidStateException(ErrorCode.NotFound, "Not found")
        ThemeHolder.respondBytes(ctx, file, ImageTypes.svg)
    }

    suspend fun serveAsset(call: CallEnvelope) {
        val ctx = call.request
        val pathParts = call.request.parameters.get("file").orEmpty()
        // An empty list, or any segment holding ".." or "/", is rejected, so the joined path stays
        // under web/assets/.
        if (pathParts.isEmpty() || pathParts.any { it.contains("..") || it.contains("/") }) {
            throw InvalidStateException(ErrorCode.BadRequest, "Invalid asset path")
        }
        val assetPath = "web/assets/" + pathParts.joinToString("/")
        val file = runCatching { ServerHelpers.readAsset(assets, assetPath) }.getOrNull()
            ?: throw InvalidStateException(ErrorCode.NotFound, "Asset not found")

        // The type comes from the last segment's lowercased extension, so "app.min.JS" gives "js",
        // while a name with no dot gives "" and maps to ApplicationTypes.other.
        val ext = pathParts.last().substringAfterLast('.', "").lowercase()
        val type = when (ext) {
            "svg" -> ImageTypes.svg
            "js" -> ApplicationTypes.js
            "css" -> TextTypes.css
            "html" -> TextTypes.html
            "json" -> ApplicationTypes.json
            "png" -> ImageTypes.png
            "jpg", "jpeg" -> ImageTypes.jpg
            "ico" -> ImageTypes.ico
            "woff" -> ContentType("font", "woff")
            "woff2" -> ContentType("font", "woff2")
            else -> ApplicationTypes.other
        }
        ThemeHolder.respondBytes(ctx, file, type)
    }
}
