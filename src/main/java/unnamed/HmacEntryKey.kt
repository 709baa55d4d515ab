package unnamed

import kotlinx.serialization.Serializable

/** How a captured value was rendered to text; EventSummaryFormatter prefers ToString, then BytesToString, then GsonToString. */
@Serializable
enum class HmacEntryKey {
    ToString,
    BytesToString,
    GsonToString,
}
