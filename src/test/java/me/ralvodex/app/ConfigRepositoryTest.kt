package me.ralvodex.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.ExtensionConfigEntity
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode
import unnamed.LoadMode
import unnamed.OperationFailure
import unnamed.SaveResult

/** The repository as the web server's start builds it (`new ConfigRepository(context)`). */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val repository = ConfigRepository(app)

    private fun rule(name: String) = HookConfig(hookMode = HookMode.Return, className = "a.B", methodName = name)

    private fun row(appName: String, pkg: String, vararg rules: String) = AppConfigEntity(
        appName = appName, packageName = pkg,
        config = repository.json.encodeToString(HookAppConfig.serializer(), HookAppConfig(appName, pkg, configs = rules.map(::rule))),
    )

    @Test
    fun savedConfigsAreListedPagedToggledAndRuleUpdated() = runBlocking {
        val first = repository.save(row("Alpha", "p.alpha", "m1"))
        val second = repository.save(row("Beta", "p.beta", "m1", "m2"))
        repository.saveExtension(ExtensionConfigEntity(appName = "Ext", packageName = "p.ext", config = ""))
        // Stored, but the default work mode is Root and no su answers here.
        assertEquals(OperationFailure(LoadMode.Root, OperationFailure.ROOT_REQUIRED, null), first.result.state)

        val all = repository.listConfigs("")
        assertEquals(listOf("Beta"), all.drop(0).take(1).map { it.appName })
        assertEquals(listOf("Alpha"), all.drop(1).take(1).map { it.appName })
        assertEquals(listOf(2), repository.listConfigs("P.BETA").map { it.ruleCount })
        assertEquals(listOf("p.ext"), repository.listExtensionConfigs("ext").map { it.packageName })

        val disabled = repository.setEnabled(first.record.id, false)
        assertTrue(disabled.success && disabled.syncFailed)
        assertFalse(repository.listConfigs("alpha").single().enabled)
        assertFalse(repository.parseConfig(repository.getConfig(first.record.id)!!.config)!!.enable)
        repository.setEnabled(first.record.id, true)
        assertTrue(repository.listConfigs("alpha").single().enabled)

        assertTrue(repository.updateRule(second.record.id, 1, rule("replaced")).success)
        assertEquals(listOf("m1", "replaced"), repository.parseConfig(repository.getConfig(second.record.id)!!.config)!!.configs.map { it.methodName })
        assertEquals(SaveResult.NOT_FOUND, repository.updateRule(second.record.id, 2, rule("x")))
    }
}
