package me.ralvodex.app.module.hook

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedInit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import me.duck.hooktest.MainActivity
import me.duck.hooktest.bean.TestGson
import me.duck.hooktest.bean.UseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.ConstantValue
import unnamed.FieldConfig
import unnamed.AnnotationInfo
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.HookModuleManager
import unnamed.LoadMode
import unnamed.ParamMatch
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

    private val target = "me.duck.hooktest.MainActivity"
    private val activity = MainActivity()

    private fun rule(mode: HookMode, method: String, params: List<ParamInfo> = emptyList(), field: FieldConfig? = null, result: ValueConfig? = null, className: String = target) =
        HookConfig(hookMode = mode, className = className, methodName = method, params = params, fieldConfig = field, result = result?.let(::AnnotationInfo))

    /** Saves each rule list as one config (enabled or not) as the app does, then loads the hooked app. */
    private fun saveAndLoad(vararg configs: Pair<List<HookConfig>, Boolean>) = runBlocking {
        val repository = ConfigRepository(app)
        SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name }
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        for ((rules, enable) in configs) {
            val config = repository.json.encodeToString(HookAppConfig.serializer(), HookAppConfig("HookTest", "me.duck.hooktest", configs = rules))
            val saved = repository.save(AppConfigEntity(appName = "HookTest", packageName = "me.duck.hooktest", config = config, enable = enable))
            assertEquals(SuccessType(LoadMode.Normal), saved.result.state)
        }
        XposedInit.loadPackage("me.duck.hooktest", ApplicationInfo(), javaClass.classLoader!!)
    }

    private fun call(name: String, vararg args: Any?) =
        XposedBridge.handleHookedMethod(MainActivity::class.java.declaredMethods.single { it.name == name }, activity, arrayOf(*args))

    @Test
    fun savedConfigsChangeTheHookedAppAndADisabledOneDoesNot() {
        saveAndLoad(
            listOf(
                rule(HookMode.Return, "getReturnValue", result = ValueConfig(ValueType.STRING, "New API 测试")),
                rule(HookMode.Params, "alterParams", listOf(ParamInfo("int", ValueConfig(ValueType.INT, "66666666")), ParamInfo("boolean"), ParamInfo("java.lang.String", ValueConfig(ValueType.STRING, "HookNext测试")))),
                rule(HookMode.Break, "breakPerform"),
                rule(HookMode.StaticField, "changeStaticFields", field = FieldConfig(Placement.After, target, "scores", ValueConfig(ValueType.INT, "00991122"))),
            ) to true,
            listOf(rule(HookMode.StaticField, "changeStaticFields", field = FieldConfig(Placement.Before, target, "isGood", ValueConfig(ValueType.BOOLEAN, "true")))) to false,
        )
        assertEquals("New API 测试", call("getReturnValue"))
        assertEquals("66666666 true HookNext测试", call("alterParams", 1, true, "x"))
        call("breakPerform")
        assertEquals(0, activity.performed)
        call("changeStaticFields")
        assertEquals(991122, MainActivity.scores)
        assertFalse(MainActivity.isGood)
    }

    @Test
    fun rulesKeepToTheirArgumentConditionsAndBuildConstructorFieldsAndJsonValues() {
        val gson = buildJsonObject {
            put("className", "me.duck.hooktest.bean.TestGson")
            put("value", """{"testBoolean":false,"testInt":666777,"testString":"built"}""")
        }
        saveAndLoad(
            listOf(
                rule(HookMode.Return, "getString", listOf(ParamInfo("java.lang.String", constant = ConstantValue(ParamMatch.Equal, "test")), ParamInfo("java.lang.String")),
                    result = ValueConfig(ValueType.STRING, "test assert param success"), className = "android.app.SharedPreferencesImpl"),
                rule(HookMode.InstanceField, "<init>", listOf(ParamInfo("boolean"), ParamInfo("int")),
                    FieldConfig(fieldName = "isHook", valueConfig = ValueConfig(ValueType.BOOLEAN, "true")), className = "me.duck.hooktest.bean.UseBean"),
                rule(HookMode.Return, "testReturn2", result = ValueConfig(ValueType.JSON_DATA, gson.toString())),
            ) to true,
        )
        val prefs = app.getSharedPreferences("prefs", 0)
        val getString = prefs.javaClass.getDeclaredMethod("getString", String::class.java, String::class.java)
        assertEquals("test assert param success", XposedBridge.handleHookedMethod(getString, prefs, arrayOf("test", "d")))
        assertEquals("d", XposedBridge.handleHookedMethod(getString, prefs, arrayOf("other", "d")))
        val bean = XposedBridge.handleHookedMethod(UseBean::class.java.getConstructor(Boolean::class.java, Int::class.java), null, arrayOf<Any>(false, 1))
        assertTrue((bean as UseBean).isHook)
        val built = call("testReturn2") as TestGson
        assertEquals(listOf(false, 666777, "built"), listOf(built.testBoolean, built.testInt, built.testString))
    }

    companion object {
        private var loaded = false
    }
}
