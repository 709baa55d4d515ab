/*
 * Bundles several unrelated suspend actions into one function object: the constructor's kind picks
 * a branch, and invoke casts the untyped arguments, and sometimes its input, to the types that
 * branch expects. The branches wait on a job before delegating, run an action between hooks, wake
 * a waiter under a mutex, sync table triggers, handle an export route, dispatch an app command,
 * build a module status snapshot, stream status into a sink, or start a session. A wrong argument
 * for the chosen kind throws ClassCastException only when invoke runs. Most branches return Unit;
 * kinds 5 and 6 and the fallback return a value.
 */
package unnamed

import android.os.Build
import io.ktor.server.routing.RoutingContext
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Kinds 0 to 4 read only arg2 and arg3, and kind 6 reads no arguments.
 */
class CoroutineTask2(
    private val kind: Int,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (arg2 as Job).join()
            @Suppress("UNCHECKED_CAST")
            (arg3 as suspend (Any?) -> Any?).invoke(input)
            Unit
        }
        1 -> {
            val action = arg2 as HookedAction
            // afterRun also runs when the action or beforeRun fails
            try {
                action.beforeRun?.invoke()
                (arg3 as HookedActionRunner).run(action)
            } finally {
                action.afterRun?.invoke()
            }
            Unit
        }
        2 -> {
            val state = arg3 as SyncedState
            // The listener is called before the mutex is taken, so it runs without the lock held.
            state.listener?.onEvent(state, CommonHelpers.syncEvent, state.payload)
            val mutex = state.mutex
            mutex.lock()
            try {
                state.lastValue = state.source.value
                // The waiter is resumed and then cleared while the lock is held, so a later run of
                // this branch finds null and does not resume it again.
                state.waiter?.resume(state.source.value)
                state.waiter = null
            } finally {
                mutex.unlock(null)
            }
            Unit
        }
        3 -> {
            val connection = input as TransactionConnection
            // The whole sync is skipped while the connection is inside a transaction.
            if (!connection.inTransaction()) {
                val triggers = arg3 as InvalidationTriggers
                val states = triggers.tableStates
                states.syncLock.withLock {
                    // syncing stays true for the whole pass and is reset in finally even if
                    // applying the changes throws.
                    states.syncing = true
                    // One change per table whose observed state flipped; null when nothing changed
                    val changes: Array<TriggerChange>? = states.stateLock.withLock {
                        if (states.needsSync) {
                            // needsSync is cleared before the comparison, so only a new request
                            // starts another pass.
                            states.needsSync = false
                            val count = states.observerCounts.size
                            var changed = false
                            // For example, observerCounts [2, 0, 1] with triggerActive [false,
                            // true, true] gives [ADD, REMOVE, NO_OP] and leaves triggerActive as
                            // [true, false, true].
                            val result = Array(count) { i ->
                                val observed = states.observerCounts[i] > 0L
                                if (observed != states.triggerActive[i]) {
                                    states.triggerActive[i] = observed
                                    changed = true
                                    if (observed) TriggerChange.ADD else TriggerChange.REMOVE
                                } else {
                                    TriggerChange.NO_OP
                                }
                            }
                            // An array of only NO_OP entries becomes null, so no transaction is
                            // opened.
                            if (changed) result else null
                        } else {
                            null
                        }
                    }
                    try {
                        if (changes != null && changes.isNotEmpty()) {
                            // The changes are applied in an IMMEDIATE transaction on this same
                            // connection while syncLock is still held.
                            connection.withTransaction(
                                TransactionType.IMMEDIATE,
                                ApplyTriggerChanges(changes, triggers, connection, null),
                            )
                        }
                    } finally {
                        states.syncing = false
                    }
                }
            }
            Unit
        }
        4 -> {
            // POST /configs/custom/export: the export route's handler.
            ExportRouteHandler(arg3 as ConfigRepository, null, 4).invoke(input as RoutingContext)
            Unit
        }
        5 -> {
            val packageName = arg3 as String
            val actions = arg2 as ShizukuAppController
            // Input such as " Force-Stop " is trimmed and lowercased to "force-stop" and then
            // calls forceStopApp.
            when ((arg1 as String).trim().lowercase()) {
                "launch" -> actions.launchApp(packageName)
                "relaunch" -> actions.reLaunchApp(packageName)
                "force-stop", "force_stop", "forcestop" -> actions.forceStopApp(packageName)
                "appinfo", "app-info", "app_info" -> actions.openAppInfo(packageName)
                else -> ActionResult(false, actions.context.getString(R.string.unknown_action))
            }
        }
        6 -> {
            val snapshot = XposedMonitor.shared.state.value
            val framework = snapshot.framework
            val scopeState = snapshot.scopeState
            val scopePackages = (scopeState as? ScopeAvailable)?.packages
            val currentScope = ScopeReader.readScope()
            // Packages only in the current scope, and packages only in the selected scope
            val extra = if (scopePackages != null) currentScope.filter { it !in scopePackages } else null
            val missing = if (scopePackages != null) scopePackages.filter { it !in currentScope } else null
            val modern = framework as? ModernXposed
            val legacy = framework as? LegacyXposed
            val isModern = modern != null
            val active = framework.isActive()
            val frameworkType = if (modern != null) "modern" else if (legacy != null) "legacy" else "unavailable"
            val info = modern?.apiInfo
            // The name comes from the modern API info, or is "Legacy Xposed" for a legacy
            // framework; otherwise it is null.
            val frameworkName = if (info != null) info.name else if (legacy != null) "Legacy Xposed" else null
            val frameworkVersion = info?.version
            // The modern API info is checked first, then the legacy framework; otherwise the value
            // is null.
            val apiVersion: Int? = if (info != null) info.apiVersion else if (legacy != null) legacy.apiVersion else null
            val scopeStatus = when (scopeState) {
                is ScopeAvailable -> "available"
                ScopeLoading -> "loading"
                ScopeManualRequired -> "manual_required"
                is ko5 -> "failed"
                // ScopeUnavailable, and any state not named above.
                else -> "unavailable"
            }
            // The fields are passed by position, so their order must match the DTO constructor.
            WebModuleStatusDto(
                isModern,
                active,
                frameworkType,
                frameworkName,
                frameworkVersion,
                apiVersion,
                scopeStatus,
                scopePackages,
                currentScope,
                extra,
                missing,
            )
        }
        7 -> {
            val target = arg2 as TargetConfig
            val streams = (arg1 as ProviderRegistry).providers
                .filter { it.supports(target) }
                .map { it.observe(target.key) }
            // The providers' streams are merged into one, and collect suspends until that combined
            // stream ends.
            val combined = StreamUtils.fromSource(CombinedStreamSource(8, streams.toList().toTypedArray()))
            combined.collect(StatusCollector(arg3 as StatusSink, 15, target))
            Unit
        }
        else -> {
            val handle = arg2 as SessionHandle
            val setup = arg1 as SessionSetup
            val callback = arg3 as SetupCallback
            // Extra setup step only on pre-Android 12 devices
            if (setup.target.requiresLegacySetup && Build.VERSION.SDK_INT < 31) {
                // The legacy step runs on the setup's executor and completes before the session
                // starts.
                withContext(setup.executors.executor.asCoroutineDispatcher()) {
                    LegacySetupTask(handle, setup.target, callback, setup.context, null, 0).invoke(this)
                }
            }
            Diagnostics.get()
            // The runner's result is what invoke returns for this branch.
            SessionRunner.run(handle.channel(), handle)
        }
    }
}
