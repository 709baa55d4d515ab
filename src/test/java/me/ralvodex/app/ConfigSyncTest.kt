package me.ralvodex.app

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.ConfigSync
import unnamed.HookAppConfig
import unnamed.LoadMode
import unnamed.OperationFailure
import unnamed.SettingsStore
import unnamed.SuccessType

/** In Normal mode the sync writes the package's file itself once all-files access is granted. */
@RunWith(RobolectricTestRunner::class)
class ConfigSyncTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val repository = ConfigRepository(app)

    @Test
    fun normalModeWritesThePackageFileAndDeletesItWithTheLastConfig() = runBlocking {
        val config = HookAppConfig("Target", "p.target", configs = emptyList())
        val row = AppConfigEntity(appName = "Target", packageName = "p.target", config = repository.json.encodeToString(HookAppConfig.serializer(), config))
        // No Shizuku server runs here.
        SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Shizuku.name }
        assertEquals(OperationFailure(LoadMode.Shizuku, OperationFailure.SHIZUKU_UNAVAILABLE, null), repository.save(row).result.state)
        SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name }
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // All-files access not granted, as on a phone before the user allows it.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        assertEquals(OperationFailure(LoadMode.Normal, OperationFailure.STORAGE_PERMISSION_REQUIRED, null), repository.save(row).result.state)

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val saved = repository.save(row)
        assertEquals(SuccessType(LoadMode.Normal), saved.result.state)
        val file = File(ConfigSync.configPath("p.target"))
        assertEquals("Android/media/p.target/RalvoDex/config.json", file.path.substringAfter(android.os.Environment.getExternalStorageDirectory().path + "/"))
        assertEquals(listOf(config, config, config), ConfigSync.json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(HookAppConfig.serializer()), file.readText()))

        for (stored in repository.configs.first { it.size == 3 }) repository.delete(stored)
        assertEquals(SuccessType(LoadMode.Normal), ConfigSync.sync("p.target").state)
        assertFalse(file.exists())
    }
}
