package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import java.security.SecureRandom
import kotlinx.coroutines.launch
import me.ralvodex.app.web.WebServerService

/** The lifetimes a console login may be given, in days (`web_server_token_ttl_days`, default 7). */
private val tokenLifetimes = listOf(1, 7, 30, 90)

/**
 * Sends the service the action the settings change calls for, as the app does: START with the saved
 * port and localhost flag (StartupInitializer), RESTART with them when a running console's port or
 * bind changes, STOP when the console is switched off (HomeActionTask case 3).
 */
internal suspend fun applyWebServerSettings(context: Context, restart: Boolean) {
    val settings = SettingsStore.loadSettings()
    val intent = Intent(context, WebServerService::class.java)
    if (!settings.webServerEnabled) {
        HomeActionTask(context, 3).invoke()
        return
    }
    intent.setAction(if (restart) "me.ralvodex.app.action.WEB_SERVER_RESTART" else "me.ralvodex.app.action.WEB_SERVER_START")
        .putExtra("port", settings.webServerPort)
        .putExtra("localhost_only", settings.webServerLocalhostOnly)
    ContextCompat.startForegroundService(context, intent)
}

/** A fresh console token: 32 hex digits from a secure random source. */
private fun newToken(): String = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

/**
 * The web console page: enable, port, localhost only, the token and its lifetime, MCP with its
 * write and destructive permissions, and the URLs the server is reached at (NetworkUrlResolver's
 * state). Switches write through SwitchAction (1 enabled, 9 localhost only, 10 token, 11 MCP, 2
 * config writes, 3 destructive actions).
 */
@Composable
fun WebServerSettingsScreen(navController: androidx.navigation.NavController) {
    val context = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    val enabled = rememberSetting(false, 25)
    val port = rememberSetting<Int?>(null) { it[SettingsStore.webServerPortKey] ?: 18080 }
    val localhostOnly = rememberSetting(false, 26)
    val passwordEnabled = rememberSetting(false, 27)
    val token = rememberSetting("", 28)
    val ttl = rememberSetting(7) { it[SettingsStore.webServerTokenTtlDaysKey] ?: 7 }
    val mcp = rememberSetting(false, 14)
    val mcpWrite = rememberSetting(false, 12)
    val mcpDestructive = rememberSetting(false, 13)
    val server by NetworkUrlResolver.stateFlow.collectAsState()

    /** Saves a change that the server reads on each call (token, MCP). */
    fun save(write: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) = saveSetting(scope, write)

    /** Saves a change of the server's own (enabled, port, bind), then hands the service what follows. */
    fun change(restart: Boolean, write: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        scope.launch {
            SettingsStore.updatePreferences(true) { write(this) }
            applyWebServerSettings(context, restart)
        }
    }

    var portText by remember { mutableStateOf("") }
    LaunchedEffect(port) { port?.let { portText = it.toString() } }
    val portValue = portText.toIntOrNull()
    val portValid = portValue != null && portValue in 1024..65535

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        PageTitle(stringResource(R.string.settings_web_console), navController)
        SettingsSection(stringResource(R.string.settings_web_console)) {
            SettingSwitch(stringResource(R.string.web_settings_enable), enabled, { on -> change(false, SwitchAction(on, 1)::invoke) },
                stringResource(if (server.isRunning) R.string.web_settings_status_running else R.string.web_settings_status_stopped))
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = portText,
                    onValueChange = { portText = it.filter(Char::isDigit).take(5) },
                    label = { Text(stringResource(R.string.web_settings_port)) },
                    isError = !portValid,
                    supportingText = if (portValid) null else { { Text(stringResource(R.string.web_settings_port_invalid)) } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                TextButton(enabled = portValid && portValue != port, onClick = {
                    change(true) { it[SettingsStore.webServerPortKey] = portValue!! }
                }) { Text(stringResource(R.string.web_settings_save)) }
            }
            SettingSwitch(stringResource(R.string.web_settings_localhost_only), localhostOnly, { on -> change(true, SwitchAction(on, 9)::invoke) })
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                val urls = listOfNotNull(server.localUrl, server.lanUrl.takeUnless { server.localhostOnly })
                urls.forEach { url ->
                    Text(url, style = MaterialTheme.typography.bodyMedium)
                    if (mcp) Text("$url/mcp", style = MaterialTheme.typography.bodySmall)
                }
                server.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            }
        }
        SettingsSection(stringResource(R.string.web_settings_token)) {
            SettingSwitch(stringResource(R.string.web_settings_password), passwordEnabled, { on -> save(SwitchAction(on, 10)::invoke) })
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only the token's SHA-256 is saved (the login checks it as DigestCheckJob does), so
                // a new token is shown once, here.
                var shown by remember { mutableStateOf("") }
                Text(shown.ifEmpty { if (token.isEmpty()) "—" else "••••" }, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = {
                    shown = newToken()
                    save { it[SettingsStore.webServerPasswordHashKey] = tokenDigest(shown) }
                }) {
                    Text(stringResource(R.string.web_settings_token_generate))
                }
            }
            SettingChoice(stringResource(R.string.web_settings_token_ttl), tokenLifetimes, ttl, { stringResource(R.string.web_settings_token_days, it) }) { days ->
                save { it[SettingsStore.webServerTokenTtlDaysKey] = days }
            }
        }
        SettingsSection(stringResource(R.string.web_settings_mcp)) {
            SettingSwitch(stringResource(R.string.web_settings_mcp), mcp, { on -> save(SwitchAction(on, 11)::invoke) })
            SettingSwitch(stringResource(R.string.web_settings_mcp_write), mcpWrite, { on -> save(SwitchAction(on, 2)::invoke) })
            SettingSwitch(stringResource(R.string.web_settings_mcp_destructive), mcpDestructive, { on -> save(SwitchAction(on, 3)::invoke) })
        }
    }
}
