package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/** The Xposed framework the module runs under, as HookModuleManager knows it. */
sealed interface XposedFramework {
    fun isActive(): Boolean
}

/** A libxposed framework's own description, from its service. */
class XposedApiInfo(val name: String, val version: String, val apiVersion: Int)

/** A modern (libxposed) framework bound its service to the module. */
class ModernXposed(val apiInfo: XposedApiInfo?) : XposedFramework {
    override fun isActive(): Boolean = true
}

/** A legacy framework loaded the module (HookModuleManager.legacyApiVersion is hooked). */
class LegacyXposed(val apiVersion: Int) : XposedFramework {
    override fun isActive(): Boolean = apiVersion > 0
}

/** No framework reached the module. */
object NoXposed : XposedFramework {
    override fun isActive(): Boolean = false
}

/** The apps a modern framework hooks for this module. */
class ScopeAvailable(val packages: List<String>) : ModuleScopeState

/** The scope query is running. */
object ScopeLoading : ModuleScopeState

/** A legacy framework: the scope is set by hand in the framework's manager. */
object ScopeManualRequired : ModuleScopeState

/** No framework, so no scope. */
object ScopeUnavailable : ModuleScopeState

/** The framework and its scope, together. */
class XposedSnapshot(val framework: XposedFramework, val scopeState: ModuleScopeState)

/**
 * Follows HookModuleManager: a bound service is a modern framework whose scope it answers (a query
 * that throws is ko5, the failed query); a legacy API version is a legacy framework, whose scope is
 * kept by hand; neither is no framework.
 */
class XposedMonitor private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val state: StateFlow<XposedSnapshot> = HookModuleManager.activationState
        .map { snapshot() }
        .stateIn(scope, SharingStarted.Eagerly, snapshot())

    private fun snapshot(): XposedSnapshot {
        val service = synchronized(HookModuleManager.lock) { HookModuleManager.currentService }
        val legacy = HookModuleManager.legacyApiVersion()
        return when {
            service != null -> XposedSnapshot(
                ModernXposed(XposedApiInfo(service.getFrameworkName(), service.getFrameworkVersion(), service.getAPIVersion())),
                runCatching { ScopeAvailable(service.getScope()) }.getOrElse { ko5() },
            )
            legacy > 0 -> XposedSnapshot(LegacyXposed(legacy), ScopeManualRequired)
            else -> XposedSnapshot(NoXposed, ScopeUnavailable)
        }
    }

    companion object {
        @JvmStatic
        val shared: XposedMonitor by lazy { XposedMonitor() }
    }
}

/** The apps the module is meant to hook: the packages of the enabled custom configs. */
object ScopeReader {
    suspend fun readScope(): List<String> = withContext(Dispatchers.IO) {
        ConfigRepository(AppContextHolder.context).dao.getAll().filter { it.enable }.map { it.packageName }.distinct()
    }
}
