package unnamed

import kotlinx.serialization.Serializable

/**
 * One hooked event as stored in RecordEntity.record: JSON with the subtype's serial name under
 * "type". Every subtype is listed in EventSummaryFormatter's when, which must stay exhaustive.
 */
@Serializable
sealed class RecordBase
