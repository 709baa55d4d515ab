package unnamed

/**
 * How the home list orders configs. The name is what the settings store saves under
 * home_sort_type; Custom follows the user's saved order.
 */
enum class RecordSortMode {
    Custom,
}
