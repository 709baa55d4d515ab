package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Extension tab: the stored extension configs (newest first), a search on app or package
 * name and each config's enable switch (AuthCoroutine kind 2: saved, then synced to the app); a
 * row or Add opens the editor ([ExtensionConfigScreen]).
 */
@Composable
fun ExtensionConfigListScreen(navController: NavController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val repository = remember { ConfigRepository(context) }
    val configs by repository.extensionConfigs.collectAsState()
    val scope = rememberCoroutineScope()
    var query by rememberSaveable { mutableStateOf("") }
    // HeaderActions' default kind: app or package name contains the query, any case.
    val shown = configs.filter(HeaderActions(query, 7) as (ExtensionConfigEntity) -> Boolean)
    // The config Add made: left in its editor with no app saved, its blank row goes when the tab shows again.
    var added by rememberSaveable { mutableStateOf(0) }
    LaunchedEffect(Unit) {
        if (added == 0) return@LaunchedEffect
        repository.getExtensionConfig(added)?.takeIf { it.packageName.isBlank() }?.let { repository.deleteExtension(it) }
        added = 0
    }
    Column(modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            label = { Text(stringResource(R.string.common_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
        )
        // A new config starts with no app; the editor picks it.
        TextButton({ scope.launch { added = repository.saveExtension(ExtensionConfigEntity(appName = "", packageName = "", config = "")).id; navController.navigate("extension_config/$added") } }, Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.ext_add))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(shown, key = { it.id }) { row ->
                Card({ navController.navigate("extension_config/${row.id}") }, Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
                    Row(Modifier.padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(row.appName, style = MaterialTheme.typography.titleMedium)
                            Text(row.packageName, style = MaterialTheme.typography.bodySmall)
                        }
                        // The config's actions screen: apply to the app, restart, restore, launch.
                        TextButton({ navController.navigate("extension_app/${row.id}") }) { Text(stringResource(R.string.appscreen_open)) }
                        Switch(
                            checked = row.enable,
                            onCheckedChange = { on -> scope.launch(block = AuthCoroutine(repository, row, on, null) as suspend CoroutineScope.() -> Unit) },
                        )
                    }
                }
            }
        }
    }
}
