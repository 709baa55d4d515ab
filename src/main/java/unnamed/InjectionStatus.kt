package unnamed

import kotlinx.serialization.Serializable

/** Outcome of a hot-fix patch injection. */
@Serializable
enum class InjectionStatus {
    Success,
    Failed,
    Skipped,
}
