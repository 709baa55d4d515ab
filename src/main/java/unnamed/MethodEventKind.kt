package unnamed

import kotlinx.serialization.Serializable

/** When a method hook fired relative to the original call. */
@Serializable
enum class MethodEventKind {
    Before,
    After,
    Replace,
}
