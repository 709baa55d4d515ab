package unnamed

/** The saved sort of the app lists (`sort_type`); TIME, by time, is the default. */
enum class SortType {
    TIME,
}
