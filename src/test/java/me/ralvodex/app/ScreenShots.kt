package me.ralvodex.app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import java.io.File
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.DEX_IMPORT_ROUTE

/**
 * Not part of the normal run (the name matches no test pattern): `mvn -q test -Dtest=ScreenShots`
 * launches MainActivity, visits each tab, the app picker and the dex browser and writes target/screens/<route>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenShots {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun writeScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        fun shoot(route: String) {
            compose.waitForIdle()
            val file = File(dir, "$route.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
        listOf("home" to "Home", "extension" to "Extension", "record" to "Records", "settings" to "Settings").forEach { (route, label) ->
            compose.onNodeWithText(label).performClick()
            shoot(route)
        }
        // The routes that no tab shows: the app picker (one installed app) and the dex browser.
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"; versionName = "2.1"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
        })
        val nav = navController(compose.activity)
        listOf("app_list", DEX_IMPORT_ROUTE).forEach { route ->
            compose.runOnIdle { nav.navigate(route) }
            compose.waitUntil(30_000) { compose.waitForIdle(); nav.currentDestination?.route == route }
            shoot(route)
        }
    }
}
