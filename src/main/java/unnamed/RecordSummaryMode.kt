package unnamed

/**
 * How the records summary groups its counts: by record type or by app. The name is what the
 * settings store saves under record_summary_mode; ByType is the default.
 */
enum class RecordSummaryMode {
    ByType,
    ByApp,
}
