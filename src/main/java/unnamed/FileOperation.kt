package unnamed

import kotlinx.serialization.Serializable

/** File system operation that was observed. */
@Serializable
enum class FileOperation {
    Create,
    Read,
    Write,
    Delete,
    Rename,
}
