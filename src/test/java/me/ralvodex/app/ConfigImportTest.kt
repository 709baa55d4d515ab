package me.ralvodex.app

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfigEntity
import unnamed.BackupImport
import unnamed.ConfigImport
import unnamed.ConfigRepository
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.HookJson
import unnamed.HookTarget
import unnamed.ImportFormat
import unnamed.JsonParser
import unnamed.MethodSignature
import unnamed.TaggedValue

@RunWith(RobolectricTestRunner::class)
class ConfigImportTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val repository = ConfigRepository(app)

    private fun config(pkg: String, enable: Boolean) = HookAppConfig(
        "App $pkg", pkg, enable = enable,
        configs = listOf(HookConfig(hookMode = HookMode.Break, className = "a.B", methodName = "run")),
    )

    @Test
    fun exportsImportIntoAnEmptyDatabaseAsTheSameConfigs() = runBlocking {
        for (c in listOf(config("p.one", true), config("p.two", false))) {
            repository.save(AppConfigEntity(appName = c.appName, packageName = c.packageName, config = repository.json.encodeToString(HookAppConfig.serializer(), c), enable = c.enable))
        }
        val saved = repository.exportConfigs()
        val archive = repository.exportArchive()
        val text = repository.exportJson()
        val backup = repository.importBytes(repository.exportBackup()) as BackupImport
        withContext(Dispatchers.IO) { repository.dao.clear() }

        val imported = repository.importBytes(archive) as ConfigImport
        assertEquals(ImportFormat.ExchangeZip, imported.format)
        repository.importConfigs(imported.configs)
        assertEquals(saved, repository.exportConfigs())
        assertEquals(listOf(false, true), repository.dao.let { withContext(Dispatchers.IO) { it.getAll() } }.map { it.enable })
        assertEquals(ConfigImport(ImportFormat.RalvoDexJson, saved), repository.importBytes(text.toByteArray()))
        assertEquals(2, backup.manifest.appConfigCount)
    }

    @Test
    fun legacyFormIsReadAndOtherInputRefused() {
        val legacy = """{"packageName":"p.old","appName":"Old","configs":"[{\"hookMode\":\"Break\",\"className\":\"a.B\",\"methodName\":\"run\"}]"}"""
        val read = repository.importJson(legacy)
        assertEquals(ImportFormat.SimpleHookJson, read.format)
        assertEquals("run", read.configs.single().configs.single().methodName)

        assertEquals("Configuration JSON must be an object or array",
            assertThrows(IllegalStateException::class.java) { repository.importBytes("42".toByteArray()) }.message)
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("notes.txt")); it.write(1) }
        }.toByteArray()
        assertEquals("Configuration archive manifest is missing",
            assertThrows(IllegalStateException::class.java) { repository.importBytes(zip) }.message)
        assertEquals("No configurations were found",
            assertThrows(IllegalArgumentException::class.java) { repository.importJson("[]") }.message)
    }

    @Test
    fun hookInputIsAConfigObjectOrASmaliReference() {
        assertEquals(HookTarget(MethodSignature("a.B", "m", listOf("int", "java.lang.String[]"), "void")),
            JsonParser.parseHook("invoke-virtual {v0}, La/B;->m(I[Ljava/lang/String;)V"))
        assertEquals(HookTarget(TaggedValue("a.b.C", "f", true, "long")), JsonParser.parseHook("sget-wide v0, La/b/C;->f:J"))
        val json = """{"hookMode":"Break","className":"a.B","methodName":"run"}"""
        assertEquals(HookJson(HookConfig(hookMode = HookMode.Break, className = "a.B", methodName = "run")), JsonParser.parseHook(json))
    }
}
