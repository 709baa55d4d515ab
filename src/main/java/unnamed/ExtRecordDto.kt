package unnamed

import kotlinx.serialization.Serializable

/** Recording options: the cache size, and whether a record keeps its stack, Base64 and hex forms. */
@Serializable
data class ExtRecordDto(
    val enabled: Boolean = false,
    val cacheSizeMb: Int = 10,
    val includeStack: Boolean = false,
    val includeBase64: Boolean = false,
    val includeHex: Boolean = false,
)

/** Dialogs to block: by keywords in their text and by view ids. */
@Serializable
data class ExtBlockDialogDto(
    val enabled: Boolean = false,
    val keywordMatchEnabled: Boolean = false,
    val keywords: List<String> = emptyList(),
    val idMatchEnabled: Boolean = false,
    val viewIds: List<String> = emptyList(),
)
