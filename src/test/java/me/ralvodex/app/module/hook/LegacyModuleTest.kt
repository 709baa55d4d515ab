package me.ralvodex.app.module.hook

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedInit
import kotlinx.coroutines.runBlocking
import me.duck.hooktest.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.FieldConfig
import unnamed.AnnotationInfo
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.HookModuleManager
import unnamed.LoadMode
import unnamed.ParamInfo
import unnamed.Placement
import unnamed.SettingsStore
import unnamed.SuccessType
import unnamed.ValueConfig
import unnamed.ValueType

/** The module as the stand-in framework loads it: from assets/xposed_init, then per package. */
@RunWith(RobolectricTestRunner::class)
class LegacyModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadModule() {
        if (!loaded) XposedInit.loadModule(app.assets, app.classLoader)
        loaded = true
    }

    @Test
    fun inTheAppsProcessTheStatusAnswersTheApiVersion() {
        val status = HookModuleManager::class.java.getDeclaredMethod("legacyApiVersion")
        assertEquals(0, XposedBridge.handleHookedMethod(status, null, arrayOf()))
        XposedInit.loadPackage(app.packageName, app.applicationInfo, app.classLoader)
        assertEquals(XposedBridge.API_VERSION, XposedBridge.handleHookedMethod(status, null, arrayOf()))
    }

    @Test
    fun savedConfigsChangeTheHookedAppAndADisabledOneDoesNot() = runBlocking {
        val target = "me.duck.hooktest.MainActivity"
        fun rule(mode: HookMode, method: String, params: List<ParamInfo> = emptyList(), field: FieldConfig? = null, result: ValueConfig? = null) =
            HookConfig(hookMode = mode, className = target, methodName = method, params = params, fieldConfig = field, result = result?.let(::AnnotationInfo))
        val rules = listOf(
            rule(HookMode.Return, "getReturnValue", result = ValueConfig(ValueType.STRING, "New API 测试")),
            rule(HookMode.Params, "alterParams", listOf(ParamInfo("int", ValueConfig(ValueType.INT, "66666666")), ParamInfo("boolean"), ParamInfo("java.lang.String", ValueConfig(ValueType.STRING, "HookNext测试")))),
            rule(HookMode.Break, "breakPerform"),
            rule(HookMode.StaticField, "changeStaticFields", field = FieldConfig(Placement.After, target, "scores", ValueConfig(ValueType.INT, "00991122"))),
        )
        val repository = ConfigRepository(app)
        fun row(config: HookAppConfig, enable: Boolean) = AppConfigEntity(appName = "HookTest", packageName = "me.duck.hooktest", config = repository.json.encodeToString(HookAppConfig.serializer(), config), enable = enable)
        SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name }
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        repository.save(row(HookAppConfig("HookTest", "me.duck.hooktest", configs = rules), true))
        val disabled = rule(HookMode.StaticField, "changeStaticFields", field = FieldConfig(Placement.Before, target, "isGood", ValueConfig(ValueType.BOOLEAN, "true")))
        assertEquals(SuccessType(LoadMode.Normal), repository.save(row(HookAppConfig("HookTest", "me.duck.hooktest", configs = listOf(disabled)), false)).result.state)

        XposedInit.loadPackage("me.duck.hooktest", ApplicationInfo(), javaClass.classLoader!!)
        val activity = MainActivity()
        fun call(name: String, vararg args: Any?) =
            XposedBridge.handleHookedMethod(MainActivity::class.java.declaredMethods.single { it.name == name }, activity, arrayOf(*args))
        assertEquals("New API 测试", call("getReturnValue"))
        assertEquals("66666666 true HookNext测试", call("alterParams", 1, true, "x"))
        call("breakPerform")
        assertEquals(0, activity.performed)
        call("changeStaticFields")
        assertEquals(991122, MainActivity.scores)
        assertFalse(MainActivity.isGood)
    }

    companion object {
        private var loaded = false
    }
}
