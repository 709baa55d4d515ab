/*
 * Keeps the app's update state for the UI: a saved release is loaded at start, a network check
 * fetches the latest release at most once a day unless forced, and that release's APK can be
 * downloaded and handed to the installer. Every change goes through AboutUpdateState.copy on one
 * state flow, so collectors of stateFlow see each step. Checks wait on a deferred that completes
 * once the saved release is loaded, so the first comparison has it. downloadedUpdate links a
 * finished download to createInstallIntent and is dropped when the release changes.
 */
package unnamed

import android.app.Application
import android.content.ClipData
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class UpdateViewModel(
    application: Application,
) : AndroidViewModel(application) {
    private val updateRepository = ReleaseRepository()
    private val downloader = UpdateStateStore(application)
    private val apkDownloader = ApkDownloader(java.io.File(application.cacheDir, "updates"))
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Held for a whole check, so two checks, such as the init one and a forced one, run one after
     * the other instead of interleaving their state writes.
     */
    private val fetchLock = Mutex()

    // 检查更新前需等待其完成
    private val scheduler = CompletableDeferred<Unit>()

    private var updateJob: Job? = null

    private var downloadedUpdate: DownloadedApk? = null

    private val state = MutableStateFlow(AboutUpdateState(null, null, false, 7))
    val stateFlow = state.asStateFlow()

    init {
        // The saved release is read first; a check waits for it, so it compares against it.
        viewModelScope.launch {
            val cached = downloader.loadLatestRelease()
            // The update flag here comes from the saved release alone, so the UI can show an
            // available update before any network call.
            state.update { AboutUpdateState.copy(it, null, cached, checkUpdateStatus(cached) == UpdateStatus.UpdateAvailable, 0, 0, 0, null, false, 0xF9) }
            scheduler.complete(Unit)
        }
        // 检查更新
        viewModelScope.launch { checkForUpdate() }
    }

    suspend fun checkForUpdate(force: Boolean = false) {
        fetchLock.lock()
        try {
            scheduler.await()
            val now = clock()

            // 86,400,000 ms is 24 hours: a check made 23 hours after the last one returns without
            // fetching unless force is true.
            if (!force && now - downloader.lastCheck() < 86_400_000L) return
            // The time is stored before fetching, so a failed fetch also counts as that day's
            // check.
            downloader.setLastCheck(now)

            state.update { AboutUpdateState.copy(it, UpdateStatus.Checking, null, false, 0, 0, 0, null, false, 0xFE) }
            try {
                val current = updateRepository.fetchLatest()
                downloader.saveLatestRelease(current)
                val status = checkUpdateStatus(current)
                val previous = state.value.latestRelease
                // 版本标签或安装包大小变化时，之前下载的更新包作废
                val changed = previous?.tagName != current?.tagName ||
                    previous?.apkAsset?.size != current?.apkAsset?.size
                // For example, tag v1.0.1 followed by v1.0.2, or the same tag with a different APK
                // size, discards the kept file; a first release after none also counts as changed.
                if (changed) {
                    downloadedUpdate = null
                }
                state.update {
                    // A changed release resets the download fields (mask bits 0x08-0x80 clear).
                    AboutUpdateState.copy(
                        it, status, current, status == UpdateStatus.UpdateAvailable,
                        1, 0, 0, null, false, if (changed) 0 else 0xF8,
                    )
                }
            } catch (cause: CancellationException) {
                throw cause // 需要重新抛出取消异常，否则会影响协程的取消
            } catch (_: Exception) {
                state.update { AboutUpdateState.copy(it, UpdateStatus.Failed, null, false, 0, 0, 0, null, false, 0xFE) }
            }
        } finally {
            fetchLock.unlock()
        }
    }

    /**
     * Downloads the latest release's APK (ResumableTask case 5): status Downloading with its
     * progress, then ReadyToInstall with the file kept for [createInstallIntent], or Failed with
     * the failure's code. A call while a download runs, or without a release APK, does nothing.
     */
    fun downloadUpdate() {
        val asset = state.value.latestRelease?.apkAsset ?: return
        // Status 2 marks a running download, so a second call doesn't start a parallel one.
        if (state.value.downloadStatus == 2) return
        state.update { AboutUpdateState.copy(it, null, null, false, 2, 0, 0, null, false, 0x47) }
        viewModelScope.launch {
            try {
                // Each progress percent from the downloader is written into state as it arrives;
                // reused is carried into the ready state.
                val (file, reused) = apkDownloader.download(asset) { percent ->
                    state.update { AboutUpdateState.copy(it, null, null, false, 0, percent, 0, null, false, 0xEF) }
                }
                downloadedUpdate = DownloadedApk(file)
                state.update { AboutUpdateState.copy(it, null, null, false, 3, 100, 0, null, reused, 0x47) }
            } catch (e: UpdateException) {
                state.update { AboutUpdateState.copy(it, null, null, false, 4, 0, e.code, null, false, 0xD7) }
            }
        }
    }

    fun createInstallIntent(): Intent? {
        val update = downloadedUpdate ?: return null
        val apk = update.file
        // The file may have been removed from the cache directory since the download; then no
        // intent is built.
        if (!apk.isFile) return null
        val app = getApplication<Application>()
        val apkUri =
            FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", apk)
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // The clip data carries the URI so that the read grant from the flag below reaches the
            // installing app.
            clipData = ClipData.newUri(app.contentResolver, apk.name, apkUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    companion object {
        fun checkUpdateStatus(latest: GitHubRelease?): UpdateStatus {
            // 当前应用版本
            val current = SemanticVersion.parse("1.0.1")

            // A missing release is reported before the app's own version is looked at.
            val release = latest ?: return UpdateStatus.NoStableRelease

            if (current == null) return UpdateStatus.CurrentVersionUnknown

            val remote = release.version

            // SemanticVersion orders by major, then minor, then patch.
            val comparison = remote.compareTo(current)
            // For example, remote 1.1.0 against 1.0.1 compares above zero and gives
            // UpdateAvailable; an equal or older remote gives UpToDate.
            return if (comparison > 0) UpdateStatus.UpdateAvailable else UpdateStatus.UpToDate
        }
    }
}
