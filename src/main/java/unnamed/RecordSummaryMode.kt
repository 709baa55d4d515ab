package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * How the records tab sums up its records: by record type or by app. Its name is what the saved
 * setting `record_summary_mode` holds ("ByType" when unset).
 */
enum class RecordSummaryMode { ByType, ByApp }

/** Saves the chosen summary mode (DispatchingAction case 0, run in the records view model's scope). */
class SummaryModeWrite(private val mode: RecordSummaryMode) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        SettingsStore.updatePreferences(true) { this[SettingsStore.recordSummaryModeKey] = mode.name }
        return Unit
    }
}
