package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A configured method hook that fired: the target, when it fired and what it saw. */
@Serializable
@SerialName("Method")
data class MethodEvent(
    val hook: MethodHook? = null,
    val kind: MethodEventKind,
    val detail: String? = null,
    val stack: String = "",
) : RecordBase()
