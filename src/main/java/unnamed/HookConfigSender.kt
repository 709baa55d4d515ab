package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Collects the stored list. An empty list also triggers saving a sample configuration, but the
 * empty list is still published to the view model.
 */
class HookConfigSender(val viewModel: HomeViewModel) : FlowCollector<List<Any?>> {

    /**
     * The save is launched without waiting, so this call carries on at once. The state and display
     * list are updated on every emit, empty or not.
     */
    override suspend fun emit(list: List<Any?>) {
        // With nothing stored yet, a sample configuration for the test app is saved in the background
        if (list.isEmpty()) {
            val getReturnValueHook = HookConfig(
                hookMode = HookMode.Return,
                className = "me.duck.hooktest.MainActivity",
                methodName = "getReturnValue",
                result = AnnotationInfo(
                    valueConfig = ValueConfig(
                        valueType = ValueType.STRING,
                        value = "New API 测试"
                    )
                )
            )

            val alterParamsHook = HookConfig(
                hookMode = HookMode.Params,
                className = "me.duck.hooktest.MainActivity",
                methodName = "alterParams",
                params = listOf(
                    ParamInfo(
                        className = "int",
                        value = ValueConfig(
                            valueType = ValueType.INT,
                            "66666666"
                        )
                    ),
                    ParamInfo(
                        className = "boolean",
                        value = null
                    ),
                    ParamInfo(
                        className = "java.lang.String",
                        value = ValueConfig(
                            valueType = ValueType.STRING,
                            value = "HookNext测试"
                        )
                    )
                )
            )

            val breakPerformHook = HookConfig(
                hookMode = HookMode.Break,
                className = "me.duck.hooktest.MainActivity",
                methodName = "breakPerform"
            )

            // This and isGoodHook are two separate entries for the same method,
            // changeStaticFields. They differ only in field and placement.
            val scoresHook = HookConfig(
                hookMode = HookMode.StaticField,
                className = "me.duck.hooktest.MainActivity",
                methodName = "changeStaticFields",
                fieldConfig = FieldConfig(
                    placement = Placement.After,
                    className = "me.duck.hooktest.MainActivity",
                    fieldName = "scores",
                    valueConfig = ValueConfig(
                        valueType = ValueType.INT,
                        value = "00991122"
                    )
                )
            )

            val isGoodHook = HookConfig(
                hookMode = HookMode.StaticField,
                className = "me.duck.hooktest.MainActivity",
                methodName = "changeStaticFields",
                fieldConfig = FieldConfig(
                    placement = Placement.Before,
                    className = "me.duck.hooktest.MainActivity",
                    fieldName = "isGood",
                    valueConfig = ValueConfig(
                        valueType = ValueType.BOOLEAN,
                        value = "true"
                    )
                )
            )

            val jsonValue = JsonValue(
                className = "me.duck.hooktest.bean.TestGson",
                value = "{\"testBoolean\":false,\"testInt\":666777,\"testString\":\"new API test hook return+ success\"}"
            )

            // The JSON_DATA value is the whole JsonValue encoded to a string, so the inner json
            // text ends up escaped a second time inside it.
            val str = ConfigSync.json.encodeToString(JsonValue.serializer(), jsonValue)

            val testReturn2Hook = HookConfig(
                hookMode = HookMode.Return,
                className = "me.duck.hooktest.MainActivity",
                methodName = "testReturn2",
                result = AnnotationInfo(
                    valueConfig = ValueConfig(
                        valueType = ValueType.JSON_DATA,
                        value = str
                    )
                )
            )

            // "<init>" names the JVM constructor. The boolean and int params pick which
            // constructor overload is matched.
            val useBeanHook = HookConfig(
                hookMode = HookMode.InstanceField,
                className = "me.duck.hooktest.bean.UseBean",
                methodName = "<init>",
                params = listOf(
                    ParamInfo(
                        className = "boolean"
                    ),
                    ParamInfo(
                        className = "int"
                    )
                ),
                fieldConfig = FieldConfig(
                    placement = Placement.After,
                    fieldName = "isHook",
                    valueConfig = ValueConfig(
                        valueType = ValueType.BOOLEAN,
                        value = "true"
                    )
                )
            )

            // The first parameter carries a ParamMatch.Equal constant of "test". The second
            // parameter has only a type.
            val getStringHook = HookConfig(
                hookMode = HookMode.Return,
                className = "android.app.SharedPreferencesImpl",
                methodName = "getString",
                params = listOf(
                    ParamInfo(
                        className = "java.lang.String",
                        constant = ConstantValue(
                            ParamMatch.Equal, "test"
                        )
                    ),
                    ParamInfo(
                        className = "java.lang.String"
                    )
                ),
                result = AnnotationInfo(
                    valueConfig = ValueConfig(
                        valueType = ValueType.STRING,
                        value = "test assert param success"
                    )
                )
            )

            val hookAppConfig = HookAppConfig(
                appName = "HookTest",
                packageName = "me.duck.hooktest",
                configs = listOf(
                    getReturnValueHook,
                    alterParamsHook,
                    breakPerformHook,
                    scoresHook,
                    isGoodHook,
                    useBeanHook,
                    testReturn2Hook,
                    getStringHook
                )
            )

            // The config field holds the HookAppConfig as text encoded with the default Json
            // instance, not ConfigSync.json.
            val appConfigs = arrayOf(
                AppConfigEntity(
                    appName = "HookTest",
                    packageName = "me.duck.hooktest",
                    config = Json.encodeToString(HookAppConfig.serializer(), hookAppConfig),
                    enable = true
                )
            )

            // This runs on IO and is fire-and-forget. A failure here does not reach this emit.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                appConfigs.forEach { viewModel.repository.save(it) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        viewModel.state.value = list as List<AppConfigEntity>
        // ListCoroutine runs off the main thread. The display list is assigned only after it
        // returns, so it can briefly lag behind state.
        viewModel.displayList.value = withContext(Dispatchers.Default) {
            viewModel.sortForDisplay(list)
        }
    }
}
