package unnamed

/**
 * The home list's stored ordering: the custom config order, the sort mode and whether it is
 * reversed.
 */
data class RecordListOptions(
    val configOrder: List<Int>,
    val sortType: RecordSortMode,
    val sortReverse: Boolean,
)
