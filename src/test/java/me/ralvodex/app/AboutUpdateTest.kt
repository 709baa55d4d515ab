package me.ralvodex.app

import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.SettingsStore

/** The About screen's update check against a release server on 127.0.0.1 (the update_server_url setting). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class AboutUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val apk = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64) { 7 }) }
    }.toByteArray()
    private var tag = "v1.0.1"
    private var served = apk
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = when (path) {
                "/repos/example-owner/RalvoDexHome/releases/latest" -> release().toByteArray()
                "/example-owner/RalvoDexHome/releases/download/$tag/RalvoDex-$tag.apk" -> served
                else -> null
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }
    private val site = "http://127.0.0.1:${server.address.port}"

    private fun release(): String {
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        return """{"tag_name":"$tag","name":"$tag","body":"notes","assets":[{"id":1,"name":"RalvoDex-$tag.apk",
            "content_type":"application/vnd.android.package-archive","size":${apk.size},
            "browser_download_url":"$site/example-owner/RalvoDexHome/releases/download/$tag/RalvoDex-$tag.apk","digest":"sha256:$sha"}]}"""
    }

    @After
    fun stop() = server.stop(0)

    private fun pointAt(url: String) = runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.updateServerUrlKey] = url } }

    private fun await(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun checkShowsUpToDateFailureAndANewerTagWhoseApkDownloads() {
        pointAt(site)
        val activity = launchAt("about")
        // The app is 1.0.1: the same tag (whether the start's own check or this one finds it).
        compose.onNodeWithText("Check for updates").performClick()
        await("Up to date")

        pointAt("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        compose.onNodeWithText("Check for updates").performClick()
        await("Update check failed")

        pointAt(site)
        tag = "v1.1.0"
        compose.onNodeWithText("Check for updates").performClick()
        await("Update available: v1.1.0")
        // Bytes of the right size whose SHA-256 is not the release's are refused and removed.
        served = apk.copyOf().also { it[0]++ }
        compose.onNodeWithText("Download").performClick()
        await("Download failed (HashMismatch)")
        assertEquals(0, File(RuntimeEnvironment.getApplication().cacheDir, "updates").listFiles()!!.size)
        served = apk
        compose.onNodeWithText("Download").performClick()
        await("Install")
        val saved = File(RuntimeEnvironment.getApplication().cacheDir, "updates").listFiles()!!.single()
        assertArrayEquals(apk, saved.readBytes())

        // Without the right to install, Install opens the unknown-sources settings through the screen's launcher.
        compose.onNodeWithText("Install").performClick()
        assertEquals("package:me.ralvodex.app", shadowOf(activity).nextStartedActivityForResult.intent.data.toString())
        // Install hands the saved file to the installer through the app's FileProvider.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("Install").performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://me.ralvodex.app.fileprovider/updates/${saved.name}", install.data.toString())
    }

    @Test
    fun licenceBadgeTakesTheLightThemesDeepColour() {
        launchAt("about")
        await("Apache-2.0")
        val badge = compose.onAllNodesWithText("Apache-2.0")[0].performScrollTo().captureToImage().asAndroidBitmap()
        // The badge's commonest pixel (not the white glyphs), in the theme's hue shifted for Apache: 0.75 saturation, 0.45 value.
        val fill = (0 until badge.width).groupingBy { badge.getPixel(it, badge.height / 2) }.eachCount().maxBy { it.value }.key
        val hsv = FloatArray(3).also { Color.colorToHSV(fill, it) }
        assertEquals(0.75f, hsv[1], 0.03f)
        assertEquals(0.45f, hsv[2], 0.03f)
    }
}
