package unnamed

import kotlinx.serialization.Serializable

/** Direction of a Base64 call. */
@Serializable
enum class Base64Type {
    Encode,
    Decode,
}
