package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import java.util.UUID
import me.ralvodex.app.feature.main.MainActivity

/** Content shared to the app with SEND: a file ([uri]) or, without one, its text. */
data class ContentSource(val uri: Uri?, val text: String?) : ImportSource

/** Files shared to the app with SEND_MULTIPLE. */
data class MultiUriSource(val uris: List<Uri>) : ImportSource

/** The typed extra reads of API 33+, which MainActionLambda uses from API 34 on. */
@RequiresApi(33)
object IntentApi34 {
    @JvmStatic
    fun streamUri(intent: Intent): Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)

    @JvmStatic
    fun streamUris(intent: Intent): List<Uri>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
}

/**
 * Import sources waiting for the import screen: the route carries only their key (at most four
 * wait; the oldest goes first).
 */
object ConfigImportCache {
    @JvmField
    val lock = Any()

    @JvmField
    val entries = LinkedHashMap<String, ImportSource>()

    /** The source under [key], taken out of the cache (null when there is none). */
    fun take(key: String?): ImportSource? = key?.let { synchronized(lock) { entries.remove(it) } }
}

/**
 * Opens the import screen with [source] (UiHelpers.importConfig): an import screen already on
 * top is replaced, and the route carries a fresh key under which the source waits.
 */
fun importConfig(navController: NavController, source: ImportSource) {
    if (navController.currentBackStackEntry?.destination?.route == CONFIG_IMPORT_ROUTE) {
        navController.popBackStack()
    }
    val key = synchronized(ConfigImportCache.lock) {
        val entries = ConfigImportCache.entries
        while (entries.size >= 4) entries.remove(entries.keys.first())
        UUID.randomUUID().toString().also { entries[it] = source }
    }
    navController.navigate("config_import?source=$key")
}

const val CONFIG_IMPORT_ROUTE = "config_import?source={source}"

/**
 * What MainActionLambda's last case does with the activity's shared intent: a SEND stream (or its
 * first clip item) or, without one, its non-blank text; the URIs of a SEND_MULTIPLE (or of its
 * clip items). The intent is cleared first, so one share is handled once; the content, if any,
 * opens the import screen.
 */
fun handleSharedIntent(activity: MainActivity, navController: NavController, intent: Intent?) {
    val shared = when (intent?.action) {
        Intent.ACTION_SEND -> {
            val stream = if (Build.VERSION.SDK_INT >= 34) IntentApi34.streamUri(intent)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            (stream ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri)?.let { ContentSource(it, null) }
                ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.takeIf { it.isNotBlank() }?.let { ContentSource(null, it) }
        }
        Intent.ACTION_SEND_MULTIPLE -> {
            val streams = if (Build.VERSION.SDK_INT >= 34) IntentApi34.streamUris(intent)
            else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
            streams.orEmpty().ifEmpty {
                val clip = intent.clipData
                (0 until (clip?.itemCount ?: 0)).mapNotNull { clip!!.getItemAt(it).uri }
            }.takeIf { it.isNotEmpty() }?.let(::MultiUriSource)
        }
        else -> null
    }
    activity.sharedIntent.value = null
    if (shared != null) importConfig(navController, shared)
}
