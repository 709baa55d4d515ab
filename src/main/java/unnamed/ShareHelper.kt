package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

/** What a config share sends: the text itself, or a cache file for text too large for an extra. */
sealed interface SharePayload

data class SharedText(val title: String, val text: String) : SharePayload

data class SharedFile(val uri: Uri, val title: String) : SharePayload

/**
 * The config share (shareItems in ShareAction.kt; `SignatureService` in ScaffoldContent and
 * ContinuationTask): the selected stored configs as an array of HookAppConfig, the form
 * ConfigRepository.importJson reads back.
 */
class ShareHelper(
    val context: Context,
    val json: Json,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun encodeConfigs(configs: List<HookAppConfig>): String =
        json.encodeToString(ListSerializer(HookAppConfig.serializer()), configs)

    /** ContinuationTask case 4, run on [dispatcher]; an empty selection gives null. */
    fun buildPayload(configs: List<AppConfigEntity>): SharePayload? {
        if (configs.isEmpty()) {
            Log.d("RalvoDex", "No configurations selected")
            return null
        }
        val decoded = configs.map { json.decodeFromString(HookAppConfig.serializer(), it.config) }
        val text = encodeConfigs(decoded)
        val title = if (decoded.size == 1) decoded.single().appName else "RalvoDex configurations (${decoded.size})"
        // Text up to 65536 UTF-8 bytes is shared inline; larger text goes to a cache file shared
        // through the FileProvider.
        if (text.toByteArray(Charsets.UTF_8).size <= 65536) return SharedText(title, text)
        val shareDir = File(context.cacheDir, "shared_configs")
        shareDir.mkdirs()
        // Remove shared files older than one day
        val cutoff = System.currentTimeMillis() - 86400000L
        shareDir.listFiles().orEmpty().forEach { if (it.isFile && it.lastModified() < cutoff) it.delete() }
        val shareFile = File(shareDir, "ralvodex-configs-${System.currentTimeMillis()}.json")
        shareFile.writeText(text, Charsets.UTF_8)
        // The authority must match the provider declared as package name plus ".fileprovider".
        return SharedFile(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", shareFile), title)
    }

    /** The SEND intent of a payload: inline text, or the file's uri with read permission granted. */
    fun createIntent(payload: SharePayload): Intent = when (payload) {
        is SharedText -> Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, payload.title).putExtra(Intent.EXTRA_TEXT, payload.text)
        is SharedFile -> Intent(Intent.ACTION_SEND).setType("application/json")
            .putExtra(Intent.EXTRA_SUBJECT, payload.title).putExtra(Intent.EXTRA_STREAM, payload.uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
