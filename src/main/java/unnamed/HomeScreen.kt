package unnamed

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The home tab: the stored hook configs in the settings' order, each row with its enable switch
 * and the actions edit, launch (through the work mode, [ShizukuAppController]), share and delete (undone from the snackbar, [DeleteWithUndoTask]).
 */
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel = viewModel()) {
    val configs by viewModel.displayList.collectAsState()
    val pending = viewModel.pendingIds.value
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val sharer = remember { ShareHelper(context, viewModel.repository.json) }
    Box(Modifier.fillMaxSize()) {
        // A row is dragged after a long press; dropping it saves the shown order as the custom order.
        val listState = rememberLazyListState()
        val reorder = rememberReorderableLazyListState(listState) { from, to -> viewModel.moveRow(from.key, to.key) }
        LazyColumn(Modifier.fillMaxSize(), listState) {
            items(configs.filter { it.id !in pending }, key = { it.id }) { config ->
              ReorderableItem(reorder, config.id) { Box(Modifier.longPressDraggableHandle(onDragStopped = { viewModel.saveOrder() })) {
                HomeConfigRow(
                    config,
                    onToggle = { viewModel.setEnabled(config.id, it) },
                    onEdit = { navController.navigate("edit_config?id=${config.id}") },
                    onLaunch = { scope.launch { snackbar.showSnackbar(ShizukuAppController(context).launchApp(config.packageName).message) } },
                    // The row's config through the tree's sharer (ShareHelper: inline text, or a cache file when large).
                    onShare = {
                        scope.launch {
                            runCatching {
                                val payload = withContext(sharer.dispatcher) { sharer.buildPayload(listOf(config)) }!!
                                context.startActivity(Intent.createChooser(sharer.createIntent(payload), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }.onFailure { snackbar.showSnackbar(it.message ?: context.getString(R.string.t_operation_failed)) }
                        }
                    },
                    onDelete = {
                        viewModel.pendingIds.value = viewModel.pendingIds.value + config.id
                        scope.launch {
                            DeleteWithUndoTask(viewModel, config.id, snackbar, context.resources, config.packageName, config.appName, viewModel.pendingIds).execute()
                        }
                    },
                )
              } }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter).padding(bottom = 72.dp))
        // A new config opens the editor on its "config" route (SettingsNavigationAction case 0).
        ExtendedFloatingActionButton(onClick = SettingsNavigationAction(navController, 0)::invoke, modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            Text(stringResource(R.string.config_add))
        }
    }
}

/** One config: app name and package, the enable switch (the card's click toggles it too) and the action menu. */
@Composable
private fun HomeConfigRow(
    config: AppConfigEntity,
    onToggle: (Boolean) -> Unit,
    onEdit: () -> Unit,
    onLaunch: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
) {
    var menu by remember { mutableStateOf(false) }
    Card(onClick = DispatchTask2(onToggle, 17, config)::invoke, modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The app's icon through the label and icon cache (MultiStepCoroutine kind 2; the default icon for a package not installed).
            val context = LocalContext.current
            val icon by produceState<ImageBitmap?>(null, config.packageName) {
                value = (MultiStepCoroutine(context, config, true, null) as suspend CoroutineScope.() -> AppMetadata)(this).icon?.toBitmap(96, 96)?.asImageBitmap()
            }
            icon?.let { Image(it, null, Modifier.size(40.dp).padding(end = 8.dp)) }
            Column(Modifier.weight(1f)) {
                Text(config.appName, style = MaterialTheme.typography.titleMedium)
                Text(config.packageName, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = config.enable, onCheckedChange = onToggle)
            Box {
                TextButton(onClick = { menu = true }) { Text(stringResource(R.string.menu_more)) }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    listOf(
                        R.string.common_edit to onEdit,
                        R.string.home_launch to onLaunch,
                        R.string.common_share to onShare,
                        R.string.alert_delete_scanning to onDelete,
                    ).forEach { (label, action) ->
                        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { menu = false; action() })
                    }
                }
            }
        }
    }
}
