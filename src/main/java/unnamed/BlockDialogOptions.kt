package unnamed

import kotlinx.serialization.Serializable

/**
 * The UI hooks' dialog blocking ([UiHooks.blockDialog]): block a dialog whose text holds one of
 * [keywords] and/or whose views carry one of [viewIds]; each match is switched on by its flag.
 * Field order as ListItemEditAction's copy masks have it.
 */
@Serializable
data class BlockDialogOptions(
    val enabled: Boolean = false,
    val keywordMatchEnabled: Boolean = false,
    val keywords: List<String> = emptyList(),
    val idMatchEnabled: Boolean = false,
    val viewIds: List<String> = emptyList(),
)
