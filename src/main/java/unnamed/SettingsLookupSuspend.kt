/*
 * Adapts each upstream value to a downstream form, using the case selector fixed at construction,
 * and forwards it to the delegate collector. Depending on the case it reads a preference with a
 * default, parses an enum name with a fallback, unwraps a DataStore state, or converts a list of
 * counts. The only state is the two constructor fields, and each emit suspends until the
 * delegate's emit returns. Visibility checks are suppressed so the DataStore state classes can be
 * referenced under their import aliases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data as DataResult
import androidx.datastore.core.Final as ClosedResult
import androidx.datastore.core.NoValueDataState as ResultFailure
import androidx.datastore.core.ReadException as ErrorResult
import androidx.datastore.core.State as ResultBase
import androidx.datastore.core.UnInitialized as UninitializedResult
import androidx.datastore.preferences.core.Preferences as EventSink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each emitted value according to [caseId] and forwards the result to [delegate].
 */
class SettingsLookupSuspend(@JvmField val delegate: FlowCollector<Any?>, @JvmField val caseId: Int) :
    FlowCollector<Any?> {

    constructor(delegate: FlowCollector<Any?>, viewModel: RecordListState, caseId: Int) : this(delegate, caseId)

    /**
     * Casts are unchecked, so a value of the wrong type for the case throws ClassCastException,
     * except where runCatching wraps it.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // If the preference holds no port, 18080 is emitted.
            0 -> delegate.emit(
                (value as EventSink).get(SettingsStore.webServerPortKey) ?: 18080,
            )
            // If no TTL is stored, 7 days is emitted.
            1 -> delegate.emit(
                (value as EventSink).get(SettingsStore.webServerTokenTtlDaysKey) ?: 7,
            )
            2 -> delegate.emit(
                runCatching {
                    // A stored name that matches no LoadMode makes valueOf throw, and runCatching
                    // turns that into Root.
                    LoadMode.valueOf(
                        (value as EventSink).get(SettingsStore.workModeKey) ?: LoadMode.Root.name,
                    )
                }.getOrDefault(LoadMode.Root),
            )
            3 -> {
                // Read errors are rethrown to the collector and Data is unwrapped, while every
                // other state raises IllegalStateException through error.
                val state = value as ResultBase<*>
                when (state) {
                    is ErrorResult<*> ->
                        throw state.readException
                    is DataResult<*> ->
                        delegate.emit(
                            state.value,
                        )
                    is ResultFailure<*>, is UninitializedResult, is ClosedResult<*> ->
                        error(
                            "This is a bug in DataStore. " +
                                "Please file a bug at: https://issuetracker.google.com/" +
                                "issues/new?component=907884&template=1466542",
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 ->
                delegate.emit(
                    runCatching {
                        // Any string that is not a RecordSummaryMode name falls back to ByType.
                        RecordSummaryMode.valueOf(value as String)
                    }.getOrDefault(RecordSummaryMode.ByType),
                )
            // Entries whose type names no ConfigResource are dropped, so [(valid, 3), (unknown,
            // 5)] emits one ResourceEntry with count 3.
            5 ->
                delegate.emit(
                    (value as List<TypeCount>).mapNotNull { entry ->
                        runCatching { ConfigResource.valueOf(entry.type) }
                            .getOrNull()
                            ?.let { ResourceEntry(it, entry.count) }
                    },
                )
            // The mapping is one to one and keeps the list order.
            6 ->
                delegate.emit(
                    (value as List<PackageCount>).map { item -> RecordItem(item.packageName, item.count) },
                )
            else ->
                delegate.emit(
                    (value as StateHolder).state,
                )
        }
    }
}
