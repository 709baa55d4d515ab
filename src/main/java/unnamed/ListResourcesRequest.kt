/*
 * Serializable request carrying optional params, with method fixed to the resources-list kind.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ListResourcesRequest(
    val params: ListTasksParams? = null,
) : ToolArguments {

    /**
     * EncodeDefault writes method into the output even though it always holds its default.
     */
    @EncodeDefault
    override val method: MethodKind = MethodKindValues.ResourcesList

    companion object
}
