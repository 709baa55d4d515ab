package me.ralvodex.app

import android.net.Uri
import android.os.Environment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AppConfigEntity
import unnamed.BackupManager
import unnamed.BackupSettingsViewModel
import unnamed.ImportMode
import unnamed.HookAppConfig
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val manager = BackupManager(app)
    private val documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).apply { mkdirs() }

    private suspend fun setRoot() =
        SettingsStore.updatePreferences(false) { this[SettingsStore.backupRootUriKey] = Uri.fromFile(documents).toString() }

    private suspend fun rows() = withContext(Dispatchers.IO) { manager.repository.dao.getAll() }

    @Test
    fun backupOfTwoConfigsRestoresIntoAnEmptiedStore() = runBlocking {
        assertEquals(null, manager.saveBackup("none.zip")) // no root set yet
        setRoot()
        for (pkg in listOf("p.one", "p.two")) {
            val config = HookAppConfig("App $pkg", pkg, configs = emptyList())
            manager.repository.save(AppConfigEntity(appName = config.appName, packageName = pkg, config = manager.repository.json.encodeToString(HookAppConfig.serializer(), config)))
        }
        assertEquals("b.zip", manager.saveBackup("b.zip"))
        assertEquals(BackupManager.FOLDER, manager.rootState(Uri.fromFile(documents).toString()).rootDescription.substringAfter('/'))
        val backups = manager.listBackups()
        assertEquals(listOf("b.zip"), backups.map { it.name })
        assertTrue(File(documents, "RalvoDex/b.zip").isFile)
        assertEquals("b.zip", SettingsStore.loadSettings().lastBackupFile)
        withContext(Dispatchers.IO) { manager.repository.dao.clear() }

        assertTrue(manager.importBackupFile(backups[0].uri).isSuccess)
        // In their old order (newest first), and the last backup is still the one made.
        assertEquals(listOf("p.two", "p.one"), rows().map { it.packageName })
        assertEquals("b.zip", SettingsStore.loadSettings().lastBackupFile)
    }

    @Test
    fun zipThatIsNotABackupIsRefused() = runBlocking {
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("notes.txt")); it.write("hello".toByteArray()) }
        }.toByteArray()
        val file = File(documents, "other.zip").apply { writeBytes(bytes) }
        val before = rows()

        val result = manager.importBackupFile(Uri.fromFile(file))
        assertEquals("Configuration archive manifest is missing", result.exceptionOrNull()?.message)
        assertEquals(before, rows())
    }

    @Test
    fun automaticBackupIsEnqueuedByItsFrequency() = runBlocking {
        val workManager = WorkManager.getInstance(app)
        SettingsStore.updatePreferences(true) {
            this[SettingsStore.backupAutoEnabledKey] = true
            this[SettingsStore.backupFrequencyKey] = "Weekly"
        }
        var work = emptyList<WorkInfo>()
        for (i in 1..100) {
            work = workManager.getWorkInfosForUniqueWork(BackupManager.AUTO_BACKUP_WORK).get()
            if (work.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(TimeUnit.DAYS.toMillis(7), work.single().periodicityInfo!!.repeatIntervalMillis)

        SettingsStore.updatePreferences(true) { this[SettingsStore.backupAutoEnabledKey] = false }
        for (i in 1..100) {
            work = workManager.getWorkInfosForUniqueWork(BackupManager.AUTO_BACKUP_WORK).get()
            if (work.single().state == WorkInfo.State.CANCELLED) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.CANCELLED, work.single().state)
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun screenStateFollowsTheRootAndTheBackupMadeFromIt() {
        val vm = BackupSettingsViewModel(app)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        vm.setBackupRoot(Uri.fromFile(documents))
        idleUntil { runBlocking { SettingsStore.loadSettings().backupRootUri } == Uri.fromFile(documents).toString() }
        vm.backupNow()
        idleUntil { vm.uiState.value.backupFiles.size == 1 && vm.uiState.value.directoryAvailable }
        val state = vm.uiState.value
        assertEquals(listOf(state.lastBackupFile), state.backupFiles.map { (it as unnamed.BackupFileInfo).name })
        assertEquals(ImportMode.None, state.busyOperation)
    }
}
