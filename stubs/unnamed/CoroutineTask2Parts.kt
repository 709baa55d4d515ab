// Stand-ins for the library internals whose suspend bodies R8 merged into CoroutineTask2 and which
// no file and no reachable served class holds: an action runner (kind 1), a synced state (kind 2),
// Room's trigger-based invalidation tracker (kind 3), WorkManager's constraints tracker (kind 7)
// and worker runner (the default kind). Only the members CoroutineTask2 uses; none does more than
// hold what it is given.
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.sync.Mutex

/** Kind 1: an action with hooks around it, and what runs it. */
class HookedAction(@JvmField val beforeRun: (() -> Unit)?, @JvmField val afterRun: (() -> Unit)?)

class HookedActionRunner {
    suspend fun run(action: HookedAction) {}
}

/** Kind 2: a value synced from a source under a mutex, with a waiter and a listener. */
class SyncedState(@JvmField val source: StateFlow<Any?>, @JvmField val payload: Any?) {
    @JvmField var listener: SyncListener? = null
    @JvmField val mutex: Mutex = Mutex()
    @JvmField var lastValue: Any? = null
    @JvmField var waiter: Continuation<Any?>? = null
}

interface SyncListener {
    fun onEvent(state: SyncedState, event: Any?, payload: Any?)
}

object CommonHelpers {
    @JvmField val syncEvent: Any? = null
}

/** Kind 3: a connection that runs transactions. */
interface TransactionConnection {
    suspend fun inTransaction(): Boolean
    suspend fun withTransaction(type: TransactionType, block: suspend () -> Any?): Any?
}

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

enum class TriggerChange { NO_OP, ADD, REMOVE }

/** Kind 3: the observed tables' states under their locks. */
class TableStates(count: Int) {
    @JvmField val syncLock = Mutex()
    @JvmField val stateLock = ReentrantLock()
    @JvmField var syncing = false
    @JvmField var needsSync = false
    @JvmField val observerCounts = LongArray(count)
    @JvmField val triggerActive = BooleanArray(count)
}

class InvalidationTriggers(@JvmField val tableStates: TableStates)

/** Kind 3: applies the trigger changes inside the transaction. */
class ApplyTriggerChanges(
    @JvmField val changes: Array<TriggerChange>,
    @JvmField val triggers: InvalidationTriggers,
    @JvmField val connection: TransactionConnection,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

/** Kind 7: constraint providers for a work spec, their combined stream and its sink. */
class TargetConfig(@JvmField val key: Any?)

interface ConstraintProvider {
    fun supports(target: TargetConfig): Boolean
    fun observe(key: Any?): Flow<Any?>
}

class ProviderRegistry(@JvmField val providers: List<ConstraintProvider>)

class CombinedStreamSource(@JvmField val kind: Int, @JvmField val streams: Array<Flow<Any?>>)

object StreamUtils {
    fun fromSource(source: CombinedStreamSource): Flow<Any?> = emptyFlow()
}

class StatusSink

class StatusCollector(@JvmField val sink: StatusSink, @JvmField val kind: Int, @JvmField val target: TargetConfig) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The default kind: a worker session, its setup and the legacy setup step. */
class SetupTarget(@JvmField val requiresLegacySetup: Boolean)

class SetupExecutors(@JvmField val executor: Executor)

class SessionSetup(@JvmField val target: SetupTarget, @JvmField val executors: SetupExecutors, @JvmField val context: Any?)

class SetupCallback

class SessionHandle {
    fun channel(): Any? = null
}

class LegacySetupTask(
    @JvmField val handle: SessionHandle,
    @JvmField val target: SetupTarget,
    @JvmField val callback: SetupCallback,
    @JvmField val context: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

object Diagnostics {
    fun get(): Any? = null
}

object SessionRunner {
    suspend fun run(channel: Any?, handle: SessionHandle): Any? = null
}
