package me.ralvodex.app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.collection.ScatterMap
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppListItem

/** MainScreen's NavController, found through the observer that it puts on the activity's lifecycle. */
fun navController(activity: MainActivity): NavController {
    val registry = activity.lifecycle
    val observerMap = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
    val observers = (observerMap.javaClass.getDeclaredField("map").apply { isAccessible = true }.get(observerMap) as ScatterMap<*, *>).asMap().keys
    val impl = observers.flatMap { o -> o!!.javaClass.declaredFields.map { it.isAccessible = true; it.get(o) } }
        .first { it?.javaClass?.name == "androidx.navigation.internal.NavControllerImpl" }!!
    return impl.javaClass.getDeclaredField("navController").apply { isAccessible = true }.get(impl) as NavController
}

@RunWith(RobolectricTestRunner::class)
class AppListTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }

    private fun install(pkg: String, label: String, flags: Int = 0) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = pkg; versionName = "2.1"; applicationInfo = app })
    }

    @Test
    fun pickerListsInstalledAppsAndHandsThePickBack() {
        install("com.example.notes", "Notes")
        install("com.example.maps", "Maps")
        install("android.sys.core", "Core", ApplicationInfo.FLAG_SYSTEM)
        val nav = navController(compose.activity)
        compose.runOnIdle { nav.navigate("app_list") }
        waitFor { shown("com.example.notes") && shown("com.example.maps") }
        assertFalse(shown("android.sys.core"))
        compose.onNodeWithText("Show system apps").assertExists()
        compose.onNodeWithText("Search").performTextInput("MAP")
        waitFor { !shown("com.example.notes") }
        compose.onNodeWithText("Maps").performClick()
        // Back on home, whose entry holds the picked app under "app_item".
        waitFor { nav.currentDestination?.route == "home" }
        val picked = nav.currentBackStackEntry!!.savedStateHandle.get<AppListItem>("app_item")!!
        assertEquals("com.example.maps" to "2.1", picked.packageName to picked.versionName)
        // The entry's saved state parcels the pick: its CREATOR (ParcelCreator kind 1) reads what it wrote.
        val parcel = android.os.Parcel.obtain().apply { picked.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(picked, AppListItem.CREATOR.createFromParcel(parcel))
    }
}
