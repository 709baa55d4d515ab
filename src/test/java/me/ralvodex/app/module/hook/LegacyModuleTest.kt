package me.ralvodex.app.module.hook

import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HookModuleManager

/** The module as the stand-in framework loads it: from assets/xposed_init, then per package. */
@RunWith(RobolectricTestRunner::class)
class LegacyModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun inTheAppsProcessTheStatusAnswersTheApiVersion() {
        val status = HookModuleManager::class.java.getDeclaredMethod("legacyApiVersion")
        assertEquals(0, XposedBridge.handleHookedMethod(status, null, arrayOf()))
        XposedInit.loadModule(app.assets, app.classLoader)
        XposedInit.loadPackage(app.packageName, app.applicationInfo, app.classLoader)
        assertEquals(XposedBridge.API_VERSION, XposedBridge.handleHookedMethod(status, null, arrayOf()))
    }
}
