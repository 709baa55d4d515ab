/*
 * Adapts one flow value per emission: the integer chosen at construction picks how the incoming
 * value is cast and converted, and the result is passed on to the wrapped step. Settings lookups
 * fill in fixed fallbacks for missing keys. Stored enum names that do not parse fall back to a
 * default constant or are dropped. A result-state case rethrows errors and forwards only data.
 */
package unnamed

/**
 * Converts each emitted value according to [caseId] and forwards the result to [delegate].
 */
class SettingsLookupSuspend(@JvmField val delegate: StepFunction<Any?>, @JvmField val caseId: Int) :
    StepFunction<Any?> {

    /**
     * The viewModel argument is accepted but not kept; only delegate and caseId reach the primary
     * constructor.
     */
    constructor(delegate: StepFunction<Any?>, viewModel: RecordViewModel, caseId: Int) : this(delegate, caseId)

    /**
     * Each branch casts value to a type that depends on caseId, so a mismatched pairing throws
     * ClassCastException. Case 4 is the exception, because its cast sits inside runCatching.
     */
    override suspend fun invokeSuspend(value: Any?) {
        when (caseId) {
            // With no stored port, 18080 is forwarded.
            0 -> delegate.invokeSuspend(
                (value as EventSink).get(SettingsStore.webServerPortKey) ?: 18080,
            )
            1 -> delegate.invokeSuspend(
                (value as EventSink).get(SettingsStore.webServerTokenTtlDaysKey) ?: 7,
            )
            // A missing key parses Root.name, and an unknown stored name is caught by runCatching,
            // so both yield Root.
            2 -> delegate.invokeSuspend(
                runCatching {
                    LoadMode.valueOf(
                        (value as EventSink).get(SettingsStore.workModeKey) ?: LoadMode.Root.name,
                    )
                }.getOrDefault(LoadMode.Root),
            )
            3 -> {
                val state = value as ResultBase
                // Only DataResult reaches the delegate, while ErrorResult rethrows its error. The
                // remaining known states go to Logger2.fail instead of the delegate.
                when (state) {
                    is ErrorResult ->
                        throw state.error
                    is DataResult ->
                        delegate.invokeSuspend(
                            state.value,
                        )
                    is ResultFailure, is UninitializedResult, is ClosedResult ->
                        Logger2.fail(
                            "This is a bug in DataStore. " +
                                "Please file a bug at: https://issuetracker.google.com/" +
                                "issues/new?component=907884&template=1466542",
                        )
                    else -> Preconditions.unexpectedBranch()
                }
            }
            4 ->
                delegate.invokeSuspend(
                    runCatching {
                        // A bad cast or an unknown name both end as ByType.
                        RecordSortMode.valueOf(value as String)
                    }.getOrDefault(RecordSortMode.ByType),
                )
            // Entries whose name matches no ConfigResource constant are skipped, and the rest keep
            // their order.
            5 ->
                delegate.invokeSuspend(
                    (value as List<StoredResourceEntry>).mapNotNull { entry ->
                        runCatching { ConfigResource.valueOf(entry.name) }
                            .getOrNull()
                            ?.let { ResourceEntry(it, entry.value) }
                    },
                )
            6 ->
                delegate.invokeSuspend(
                    (value as List<StoredRecordItem>).map { item -> RecordItem(item.key, item.value) },
                )
            else ->
                delegate.invokeSuspend(
                    (value as StateHolder).state,
                )
        }
    }
}
