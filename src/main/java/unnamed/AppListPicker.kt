package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The key under which a picked [AppListItem] is handed back to the previous back stack entry. */
const val APP_ITEM_KEY = "app_item"

/**
 * The installed apps for the picker (`app_list`), read from the package manager as
 * ContinuationTask case 1 loads them: every package but this app's own, sorted by name, then
 * split into user and system apps keeping that order.
 */
class AppListViewModel(application: Application) : AndroidViewModel(application) {
    val packageManager: PackageManager = application.packageManager
    val selfPackageName: String = application.packageName
    val isLoading = MutableStateFlow(false)
    val userApps = MutableStateFlow<List<AppListItem>>(emptyList())
    val systemApps = MutableStateFlow<List<AppListItem>>(emptyList())
    val query = MutableStateFlow("")
    val showSystem = MutableStateFlow(false)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val sorted = withContext(Dispatchers.IO) {
                    packageManager.getInstalledPackages(0).filter { it.packageName != selfPackageName }
                        .map(::toAppItem)
                        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                }
                val (system, user) = sorted.partition { it.isSystem }
                userApps.value = user
                systemApps.value = system
            } catch (e: Exception) {
                // A failed load leaves the lists as they were; the error is only printed.
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    fun toAppItem(info: PackageInfo): AppListItem {
        val app = info.applicationInfo
        val label = app?.loadLabel(packageManager)?.toString() ?: info.packageName
        return AppListItem(
            app?.targetSdkVersion ?: 0,
            app != null && app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
            label,
            info.packageName,
            info.versionName ?: "",
            PackageInfoCompat.getLongVersionCode(info).toString(),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(info.firstInstallTime)),
        )
    }
}

/**
 * McpSuspendLambda case 0 (that merged class's other cases are MCP SDK pieces) runs this:
 * a blank query keeps the list; otherwise only apps whose name or package name, lowercased in the
 * root locale, contain the query. The caller lowers the query, as that case expects.
 */
fun filterApps(list: List<AppListItem>, query: String): List<AppListItem> =
    if (query.isBlank()) list
    else list.filter { it.name.lowercase(Locale.ROOT).contains(query) || it.packageName.lowercase(Locale.ROOT).contains(query) }

/**
 * The app picker: a search field, the user apps (system apps too when switched on), each with its
 * icon, name, package and version. Picking one sets it on the previous entry's saved state under
 * [APP_ITEM_KEY] and goes back, as DispatchFunction2 case 5 hands it over.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppListPickerScreen(navController: NavController, viewModel: AppListViewModel = viewModel()) {
    val query by viewModel.query.collectAsState()
    val showSystem by viewModel.showSystem.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val user by viewModel.userApps.collectAsState()
    val system by viewModel.systemApps.collectAsState()
    val apps = remember(user, system, showSystem, query) {
        filterApps(if (showSystem) user + system else user, query.trim().lowercase(Locale.ROOT))
    }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.common_choose_app)) }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                query, { viewModel.query.value = it },
                Modifier.fillMaxWidth().padding(16.dp, 4.dp),
                label = { Text(stringResource(R.string.common_search)) },
                singleLine = true,
            )
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.app_list_show_system), Modifier.weight(1f))
                Switch(showSystem, { viewModel.showSystem.value = it })
            }
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (!loading && apps.isEmpty()) Text(stringResource(R.string.common_no_apps), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                items(apps, key = { it.packageName }) { app ->
                    AppListRow(app) {
                        navController.previousBackStackEntry?.savedStateHandle?.set(APP_ITEM_KEY, app)
                        navController.popBackStack()
                    }
                }
            }
        }
    }
}

@Composable
private fun AppListRow(app: AppListItem, onClick: () -> Unit) {
    val context = LocalContext.current
    val icon = remember(app.packageName) {
        runCatching { AppPackageUtils.getAppIcon(context, app.packageName).toBitmap(96, 96).asImageBitmap() }.getOrNull()
    }
    ListItem(
        headlineContent = { Text(app.name) },
        supportingContent = { Text("${app.packageName}\n${app.versionName} (${app.versionCode})") },
        leadingContent = { icon?.let { Image(it, null, Modifier.size(40.dp)) } },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
