package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * params defaults to null, so a request may omit it.
 */
@Serializable
data class ListTasksRequest(
    val params: ListTasksParams? = null
) : ToolArguments {
    // Always serialized, but not part of equals/hashCode/toString.
    @EncodeDefault
    override val method: MethodKind = MethodKindValues.TasksList
}
