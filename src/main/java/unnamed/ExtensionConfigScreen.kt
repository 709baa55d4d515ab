package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * The extension config editor (route `extension_config/{id}`) over [WebHealthViewModel]: the app
 * (name and package), the switch and each option group of [ExtensionConfig]; save, export to a
 * file, and send: save, then relaunch the app through the work mode ([AppLaunchAction]) when the
 * mode's access is there, else the mode's failure ([checkPermission]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExtensionConfigScreen(id: Int, viewModel: WebHealthViewModel = viewModel()) {
    // Set before the view model's first load returns, which then selects this profile.
    remember(id) { viewModel.selectedId = id; viewModel.selectProfile() }
    val profile by viewModel.currentProfile.collectAsState()
    val settings by viewModel.settings.collectAsState()
    val busy by viewModel.busy.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val saved = stringResource(R.string.config_saved)
    val exportFailed = stringResource(R.string.editor_export_failed)
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch {
            val written = runCatching {
                context.contentResolver.openOutputStream(uri)!!.use { it.write(exportJson.encodeToString(ExtensionConfig.serializer(), settings).toByteArray()) }
            }
            if (written.isFailure) snackbar.showSnackbar(exportFailed)
        }
    }
    val current = profile ?: return
    val update = viewModel::updateSettings
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                OutlinedTextField(current.appName, { viewModel.pickApp(it, current.packageName) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.ext_app_name)) }, singleLine = true)
                OutlinedTextField(current.packageName, { viewModel.pickApp(current.appName, it.trim()) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.ext_package_name)) }, singleLine = true)
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ scope.launch { if (viewModel.saveSettings() != null) snackbar.showSnackbar(saved) } }, enabled = busy) { Text(stringResource(R.string.common_save)) }
                    OutlinedButton({ exporter.launch("${current.appName.ifBlank { current.packageName }}.json") }) { Text(stringResource(R.string.editor_export)) }
                    OutlinedButton({ scope.launch { send(viewModel, context, snackbar) } }) { Text(stringResource(R.string.ext_send)) }
                }
            }
            extensionOptionGroups(settings, update)
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** The extension config's switch and option groups; [update] gets the changed config. */
fun LazyListScope.extensionOptionGroups(settings: ExtensionConfig, update: (ExtensionConfig) -> Unit) {
    item { SwitchRow(stringResource(R.string.ext_enabled), settings.enabled) { update(settings.copy(enabled = it)) } }
    item {
        val e = settings.exit
        OptionGroup(
            stringResource(R.string.ext_exit),
            listOf(
                stringResource(R.string.exit_hook_confirm_switch_title) to e.enabled,
                stringResource(R.string.exit_hook_finish_activity) to e.finishActivity,
                stringResource(R.string.exit_hook_exit_process) to e.exitProcess,
                stringResource(R.string.exit_hook_kill_process) to e.killProcess,
                stringResource(R.string.exit_hook_record_crash) to e.recordCrash,
            ),
        ) { i, on ->
            update(settings.copy(exit = when (i) {
                0 -> e.copy(enabled = on); 1 -> e.copy(finishActivity = on); 2 -> e.copy(exitProcess = on)
                3 -> e.copy(killProcess = on); else -> e.copy(recordCrash = on)
            }))
        }
    }
    item {
        val h = settings.hotFix
        OptionGroup(stringResource(R.string.ext_hot_fix), listOf("enabled" to h.enabled, "recordSuccessfulResults" to h.recordSuccessfulResults)) { i, on ->
            update(settings.copy(hotFix = if (i == 0) h.copy(enabled = on) else h.copy(recordSuccessfulResults = on)))
        }
    }
    item {
        val f = settings.fileMonitor
        OptionGroup(
            stringResource(R.string.ext_file_monitor),
            listOf("enabled" to f.enabled, "recordCreate" to f.recordCreate, "recordDelete" to f.recordDelete, "recordRead" to f.recordRead, "recordWrite" to f.recordWrite, "recordAssets" to f.recordAssets),
        ) { i, on ->
            update(settings.copy(fileMonitor = when (i) {
                0 -> f.copy(enabled = on); 1 -> f.copy(recordCreate = on); 2 -> f.copy(recordDelete = on)
                3 -> f.copy(recordRead = on); 4 -> f.copy(recordWrite = on); else -> f.copy(recordAssets = on)
            }))
        }
    }
    item {
        val u = settings.ui
        OptionGroup(
            stringResource(R.string.ext_ui_hooks),
            listOf("recordDialog" to u.recordDialog, "cancelDialog" to u.cancelDialog, "recordToast" to u.recordToast, "recordPopupWindow" to u.recordPopupWindow, "cancelPopupWindow" to u.cancelPopupWindow, "trackClickEvents" to u.trackClickEvents),
        ) { i, on ->
            update(settings.copy(ui = when (i) {
                0 -> u.copy(recordDialog = on); 1 -> u.copy(cancelDialog = on); 2 -> u.copy(recordToast = on)
                3 -> u.copy(recordPopupWindow = on); 4 -> u.copy(cancelPopupWindow = on); else -> u.copy(trackClickEvents = on)
            }))
        }
    }
    item {
        val n = settings.intent
        OptionGroup(stringResource(R.string.ext_intent), listOf("recordStartActivity" to n.recordStartActivity, "recordBroadcast" to n.recordBroadcast, "recordService" to n.recordService)) { i, on ->
            update(settings.copy(intent = when (i) { 0 -> n.copy(recordStartActivity = on); 1 -> n.copy(recordBroadcast = on); else -> n.copy(recordService = on) }))
        }
    }
    item {
        val m = settings.hmac
        OptionGroup(
            stringResource(R.string.ext_hmac),
            listOf("MD5" to m.hmacMd5, "SHA-1" to m.hmacSha1, "SHA-224" to m.hmacSha224, "SHA-256" to m.hmacSha256, "SHA-384" to m.hmacSha384, "SHA-512" to m.hmacSha512, "SHA-3" to m.hmacSha3, "SM3" to m.hmacSm3, "other" to m.other),
        ) { i, on ->
            update(settings.copy(hmac = when (i) {
                0 -> m.copy(hmacMd5 = on); 1 -> m.copy(hmacSha1 = on); 2 -> m.copy(hmacSha224 = on); 3 -> m.copy(hmacSha256 = on)
                4 -> m.copy(hmacSha384 = on); 5 -> m.copy(hmacSha512 = on); 6 -> m.copy(hmacSha3 = on); 7 -> m.copy(hmacSm3 = on)
                else -> m.copy(other = on)
            }))
        }
    }
    item {
        val c = settings.cipher
        OptionGroup(
            stringResource(R.string.ext_cipher),
            listOf("AES" to c.aes, "DES" to c.des, "3DES" to c.tripleDes, "RSA" to c.rsa, "SM2" to c.sm2, "SM4" to c.sm4, "ChaCha20" to c.chacha20, "RC4" to c.rc4, "PBE" to c.pbe, "other" to c.other),
        ) { i, on ->
            update(settings.copy(cipher = when (i) {
                0 -> c.copy(aes = on); 1 -> c.copy(des = on); 2 -> c.copy(tripleDes = on); 3 -> c.copy(rsa = on); 4 -> c.copy(sm2 = on)
                5 -> c.copy(sm4 = on); 6 -> c.copy(chacha20 = on); 7 -> c.copy(rc4 = on); 8 -> c.copy(pbe = on); else -> c.copy(other = on)
            }))
        }
    }
}

private val exportJson = Json { prettyPrint = true; encodeDefaults = true }

/**
 * Saves (or applies the stored profile), then sends the config to the app by relaunching it through the work mode: with the mode's
 * access (root, or Shizuku's binder, permission and service) [AppLaunchAction] restarts it (its
 * own toast tells a missing app or launcher activity); without it the mode's failure is shown.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.send(viewModel: WebHealthViewModel, context: android.content.Context, snackbar: SnackbarHostState) {
    // Unsaved edits are saved first; otherwise the stored profile is applied as it is.
    if (viewModel.busy.value) viewModel.saveSettings() else viewModel.applyCurrentProfile()
    val profile = viewModel.currentProfile.value ?: return
    val mode = UidModeS.modeFlow().first()
    val access = checkPermission(mode, ShizukuFileManager.status.value)
    if (!access.available) {
        access.messageRes?.let { snackbar.showSnackbar(context.getString(it)) }
        return
    }
    launch(block = AppLaunchAction(context.applicationContext, profile, mode, context.resources, null, 1) as suspend CoroutineScope.() -> Unit)
}

/** A card with the group's title and one switch per option; [onToggle] gets the option's index. */
@Composable
private fun OptionGroup(title: String, options: List<Pair<String, Boolean>>, onToggle: (Int, Boolean) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp, 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            options.forEachIndexed { i, (label, on) -> SwitchRow(label, on) { onToggle(i, it) } }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }
}
