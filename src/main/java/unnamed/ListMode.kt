package unnamed

/**
 * The records top bar's menu page: the root with its Delete and Export entries, or the list of
 * labels (with their counts) to delete or to export. SetStateAction cases 20 to 23 move between them.
 */
enum class ListMode { Root, Delete, Export }
