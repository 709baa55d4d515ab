package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that the application and its activity run, chosen by kind: 2 and 3 read the
 * saved language, 5 follows the module's activation state for the life of the process, 10 to 12
 * save whether the web console is on.
 */
class StatusCollectorSuspend(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // An unknown stored name reads as System, so the device language is kept.
        2, 3 -> runCatching { LanguageCode.valueOf(SettingsStore.loadSettings().language) }
            .getOrDefault(LanguageCode.System)
        5 -> HookModuleManager.activationState.collect { state ->
            if (state != null) Log.i("RalvoDex", "module activation: $state")
        }
        // Start (10) and restart (11) keep the web console enabled in the settings and stop (12)
        // turns it off, so the next start of the app brings the console back only if it was left
        // running.
        10, 11, 12 -> SettingsStore.updatePreferences(false) {
            this[SettingsStore.webServerEnabledKey] = kind != 12
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
