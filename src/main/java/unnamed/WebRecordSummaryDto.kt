/*
 * Holds one record's summary as a kotlinx-serializable data class, with optional sub-type, process
 * name and summary text.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of decoded input, and summary may also arrive as null.
 */
@Serializable
data class WebRecordSummaryDto(
    val id: Int,
    val type: String,
    val typeKey: String,
    val subType: String = "",
    val packageName: String,
    val processName: String = "",
    val appName: String,
    val isRead: Boolean,
    val isMarked: Boolean,
    val time: String,
    val summary: String? = null,
)
