package me.ralvodex.app.module.hook

import android.util.Log
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.ralvodex.app.module.hook.bridge.HookBridge
import me.ralvodex.app.module.hook.bridge.HookCall
import me.ralvodex.app.module.hook.bridge.UnhookHandle
import unnamed.ConfigSync
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.ParamMatch
import unnamed.Placement
import unnamed.ValueConfig
import unnamed.ValueType

/**
 * Applies a package's hook configs in its own process: the file ConfigSync writes for it, each
 * enabled rule of each enabled config hooked through a [HookBridge] by its [HookMode].
 */
object ConfigHooks {
    private const val TAG = "RalvoDex"

    /** The package's configs as the app synced them; none when no file was written. */
    @JvmStatic
    fun load(packageName: String): List<HookAppConfig> {
        val file = File(ConfigSync.configPath(packageName))
        if (!file.isFile) return emptyList()
        return ConfigSync.json.decodeFromString(ListSerializer(HookAppConfig.serializer()), file.readText())
    }

    /** Hooks every enabled rule; a rule whose target is not found is logged and left out. */
    @JvmStatic
    fun apply(bridge: HookBridge, packageName: String, classLoader: ClassLoader): List<UnhookHandle> {
        val handles = ArrayList<UnhookHandle>()
        for (config in load(packageName)) {
            if (!config.enable || config.packageName != packageName) continue
            for (rule in config.configs) {
                if (!rule.enable) continue
                try {
                    val target = bridge.findExecutable(classLoader, rule.className, rule.methodName, rule.params.map { it.className })
                    handles += bridge.hook(target, RuleCallback(rule, classLoader))
                } catch (e: ReflectiveOperationException) {
                    Log.w(TAG, "No target for ${rule.className}.${rule.methodName}", e)
                }
            }
        }
        return handles
    }

    private class RuleCallback(val rule: HookConfig, val loader: ClassLoader) : HookBridge.Callback {
        override fun before(call: HookCall) {
            if (!matches(call)) return
            when (rule.hookMode) {
                HookMode.Params -> rule.params.forEachIndexed { i, param ->
                    param.value?.let { call.args[i] = valueOf(it, loader) }
                }
                // The call is skipped; a primitive return type gets its zero value.
                HookMode.Break -> call.returnEarly(zeroOf((call.executable as? Method)?.returnType))
                HookMode.StaticField, HookMode.InstanceField ->
                    if (rule.fieldConfig?.placement == Placement.Before) setField(call)
                HookMode.Return -> {}
            }
        }

        override fun after(call: HookCall) {
            if (!matches(call)) return
            when (rule.hookMode) {
                HookMode.Return -> rule.result?.let {
                    call.result = valueOf(it.valueConfig, loader)
                    call.throwable = null
                }
                HookMode.StaticField, HookMode.InstanceField ->
                    if (rule.fieldConfig?.placement == Placement.After) setField(call)
                else -> {}
            }
        }

        /** Whether every parameter condition holds for this call's arguments. */
        private fun matches(call: HookCall): Boolean = rule.params.withIndex().all { (i, param) ->
            val constant = param.constant ?: return@all true
            when (constant.match) {
                ParamMatch.Equal -> call.args[i]?.toString() == constant.value
            }
        }

        private fun setField(call: HookCall) {
            val config = rule.fieldConfig ?: return
            val static = rule.hookMode == HookMode.StaticField
            val owner = when {
                config.className.isNotBlank() -> Class.forName(config.className, false, loader)
                static -> call.executable.declaringClass
                else -> call.thisObject.javaClass
            }
            val field = findField(owner, config.fieldName)
            field.set(if (static) null else call.thisObject, valueOf(config.valueConfig, loader))
        }
    }

    private fun findField(type: Class<*>, name: String): Field {
        var c: Class<*>? = type
        while (c != null) {
            try {
                return c.getDeclaredField(name).apply { isAccessible = true }
            } catch (ignored: NoSuchFieldException) {
            }
            c = c.superclass
        }
        throw NoSuchFieldException("${type.name}.$name")
    }

    private fun zeroOf(type: Class<*>?): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Short.TYPE -> 0.toShort()
        Character.TYPE -> 0.toChar()
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }

    /** The runtime value a config's text stands for, by its type. */
    @JvmStatic
    fun valueOf(config: ValueConfig, loader: ClassLoader): Any? {
        val text = config.value
        return when (config.valueType) {
            ValueType.NULL -> null
            ValueType.STRING -> text
            ValueType.BOOLEAN -> text.trim().toBooleanStrict()
            ValueType.BYTE -> text.trim().toByte()
            ValueType.SHORT -> text.trim().toShort()
            ValueType.INT -> text.trim().toInt()
            ValueType.LONG -> text.trim().toLong()
            ValueType.FLOAT -> text.trim().toFloat()
            ValueType.DOUBLE -> text.trim().toDouble()
            ValueType.CHAR -> text.single()
            ValueType.RANDOM_STRING -> UUID.randomUUID().toString()
            ValueType.JSON_DATA -> {
                // An encoded JsonValue: the class to build and its JSON text.
                val holder = Json.parseToJsonElement(text).jsonObject
                val type = Class.forName(holder.getValue("className").jsonPrimitive.content, false, loader)
                build(type, Json.parseToJsonElement(holder.getValue("value").jsonPrimitive.content), loader)
            }
        }
    }

    /** An object of type from JSON: objects field by field (by field name), arrays item by item. */
    private fun build(type: Class<*>, element: JsonElement, loader: ClassLoader): Any? {
        if (element is JsonNull) return null
        if (element is JsonObject) {
            val constructor: Constructor<*> = type.getDeclaredConstructor().apply { isAccessible = true }
            val instance = constructor.newInstance()
            for ((name, value) in element) {
                val field = findField(type, name)
                if (!Modifier.isStatic(field.modifiers)) field.set(instance, build(field.type, value, loader))
            }
            return instance
        }
        if (element is JsonArray) {
            val array = java.lang.reflect.Array.newInstance(type.componentType!!, element.size)
            element.forEachIndexed { i, item -> java.lang.reflect.Array.set(array, i, build(type.componentType, item, loader)) }
            return array
        }
        val text = element.jsonPrimitive.content
        val valueType = when (type) {
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> ValueType.BOOLEAN
            java.lang.Byte.TYPE, java.lang.Byte::class.java -> ValueType.BYTE
            java.lang.Short.TYPE, java.lang.Short::class.java -> ValueType.SHORT
            Character.TYPE, Character::class.java -> ValueType.CHAR
            Integer.TYPE, Integer::class.java -> ValueType.INT
            java.lang.Long.TYPE, java.lang.Long::class.java -> ValueType.LONG
            java.lang.Float.TYPE, java.lang.Float::class.java -> ValueType.FLOAT
            java.lang.Double.TYPE, java.lang.Double::class.java -> ValueType.DOUBLE
            else -> ValueType.STRING
        }
        return valueOf(ValueConfig(valueType, text), loader)
    }
}
