package me.ralvodex.app

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfigEntity
import unnamed.ConfigImportSelection
import unnamed.ConfigRepository
import unnamed.ConflictChoice
import unnamed.FileUri
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.ImportFormat
import unnamed.ImportItem
import unnamed.ImportRepository
import unnamed.ItemStatus
import unnamed.TextSource
import unnamed.WebConfigImportResultDto

@RunWith(RobolectricTestRunner::class)
class ConfigImportPreviewTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val repository = ConfigRepository(app)
    private val imports = ImportRepository(app)

    // The database instance outlives a test within the class.
    @Before
    fun emptyStore() = runBlocking { withContext(Dispatchers.IO) { repository.dao.clear() } }

    private suspend fun save(pkg: String, method: String) {
        val c = HookAppConfig("App $pkg", pkg, configs = listOf(HookConfig(hookMode = HookMode.Break, className = "a.B", methodName = method)))
        repository.save(AppConfigEntity(appName = c.appName, packageName = pkg, config = repository.json.encodeToString(HookAppConfig.serializer(), c)))
    }

    private fun items(preview: unnamed.ConfigImportPreview) = preview.items.map { it as ImportItem }

    @Test
    fun exportedConfigsComeBackEqualThroughThePreviewAndAgainAsDuplicates() = runBlocking {
        save("p.one", "run")
        save("p.two", "stop")
        val saved = repository.exportConfigs()
        val file = File(app.cacheDir, "configs.zip").apply { writeBytes(repository.exportArchive()) }
        withContext(Dispatchers.IO) { repository.dao.clear() }

        val preview = imports.preview(FileUri(Uri.fromFile(file)))
        assertEquals(ImportFormat.ExchangeZip, preview.format)
        assertEquals(listOf(ItemStatus.NewConfig, ItemStatus.NewConfig), items(preview).map { it.status })
        val result = imports.importSelected(preview, items(preview).map { ConfigImportSelection(it.id, ConflictChoice.KeepNew) })
        assertEquals(2, result.inserted)
        assertEquals(saved, repository.exportConfigs())

        // The same text again: one item equal to a stored config, one repeated within the import.
        val changed = saved[0].copy(appName = "x")
        val again = imports.preview(TextSource(repository.json.encodeToString(ListSerializer(HookAppConfig.serializer()), listOf(saved[0], changed, changed)), "shared"))
        assertEquals(listOf(ItemStatus.ExactDuplicate, ItemStatus.PackageConfigExistsButDefinitionDiffers, ItemStatus.ExactDuplicate),
            items(again).map { it.status })
        assertEquals(true, again.hasMultipleConfigsForPackage)
    }

    @Test
    fun replaceLatestWritesOverThePackagesNewestConfigAndUnselectedItemsAreSkipped() = runBlocking {
        save("p.one", "first")
        save("p.one", "second")
        val text = repository.json.encodeToString(HookAppConfig.serializer(),
            HookAppConfig("New", "p.one", configs = listOf(HookConfig(hookMode = HookMode.Break, className = "a.B", methodName = "third"))))
        val preview = imports.preview(TextSource("[$text,$text]", "shared"))
        assertEquals(ItemStatus.PackageConfigExistsButDefinitionDiffers, items(preview)[0].status)
        assertEquals(2, items(preview)[0].existingConfigs.size)

        val result = imports.importSelected(preview, listOf(ConfigImportSelection(items(preview)[0].id, ConflictChoice.ReplaceLatest)))
        assertEquals(WebConfigImportResultDto(0, 1, 1, 0, 1), result)
        assertEquals(listOf("first", "third"), repository.exportConfigs().map { it.configs.single().methodName })
    }

    @Test
    fun aFileOfMoreThanTwoMebibytesIsRefusedBeforeParsing() {
        val limit = 2 * 1024 * 1024
        assertEquals(limit, ImportRepository.readLimited(ByteArray(limit).inputStream()).size)
        val big = File(app.cacheDir, "big.json").apply { writeBytes(ByteArray(limit + 1) { ' '.code.toByte() }) }
        assertEquals("Import content is too large", assertThrows(IllegalArgumentException::class.java) {
            runBlocking { imports.preview(FileUri(Uri.fromFile(big))) }
        }.message)
    }
}
