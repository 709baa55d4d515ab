package unnamed

import kotlinx.serialization.Serializable

/**
 * An extension config as the console edits it (POST /configs/extension/{id}/config) and as it is
 * stored: one section per feature, each off by default.
 */
@Serializable
data class UpdateExtensionConfigRequest(
    val record: ExtRecordDto = ExtRecordDto(),
    val ui: ExtUiDto = ExtUiDto(),
    val exit: ExtExitDto = ExtExitDto(),
    val fileMonitor: ExtFileMonitorDto = ExtFileMonitorDto(),
    val webView: ExtWebViewDto = ExtWebViewDto(),
    val signature: ExtSignatureDto = ExtSignatureDto(),
    val misc: ExtMiscDto = ExtMiscDto(),
) {
    /** The names of the sections that do something. */
    fun features(): List<String> = listOfNotNull(
        "record".takeIf { record.enabled },
        "ui".takeIf { ui != ExtUiDto() },
        "exit".takeIf { exit.enabled },
        "fileMonitor".takeIf { fileMonitor.enabled },
        "webView".takeIf { webView.recordUrl || webView.enableDebug },
        "signature".takeIf { signature.recordSignature || signature.disguise.enabled },
        "misc".takeIf { misc.recordIntent || misc.recordApplication },
    )
}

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
