package unnamed

import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import me.ralvodex.app.feature.main.MainActivity

/** The bottom bar's tabs in order (route, label, icon drawn from vector data). */
@Suppress("UNCHECKED_CAST")
private val tabs = BottomNavigation.navItems as List<BottomNavItem>

/**
 * The app's root content: a scaffold with the bottom bar over the four tabs and the navigation
 * graph with every route the tree navigates to.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(activity: MainActivity, shizuku: y64, dl: dl, jp: jp, intent: State<Intent?>) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    // A shared text or file opens the import screen (MainActionLambda's last case).
    LaunchedEffect(intent.value) { handleSharedIntent(activity, navController, intent.value) }
    // The saved bottom bar style, drawn as the appearance page's preview draws it: Floating is the
    // bar as a rounded pill inset from the edges; LiquidGlass (API 33+, else Floating) the same pill
    // translucent.
    val settings = remember { SettingsStore.createFactory().settings }
    val barStyle by remember(settings) {
        settings.map { runCatching { ButtonStyle.valueOf(it[SettingsStore.bottomBarStyleKey] ?: "Standard") }.getOrDefault(ButtonStyle.Standard) }
    }.collectAsState(ButtonStyle.Standard)
    val shown = if (barStyle == ButtonStyle.LiquidGlass && Build.VERSION.SDK_INT < 33) ButtonStyle.Floating else barStyle
    val barColor = NavigationBarDefaults.containerColor.let { if (shown == ButtonStyle.LiquidGlass) it.copy(alpha = 0.6f) else it }
    Scaffold(
        bottomBar = {
            NavigationBar(
                if (shown == ButtonStyle.Standard) Modifier else Modifier.navigationBarsPadding().padding(12.dp).clip(RoundedCornerShape(24.dp)),
                containerColor = barColor,
                windowInsets = if (shown == ButtonStyle.Standard) NavigationBarDefaults.windowInsets else WindowInsets(0),
            ) {
                tabs.forEach { tab ->
                    val route = tab.route
                    NavigationBarItem(
                        selected = currentRoute == route,
                        onClick = {
                            // Tabs keep one entry each: switching pops back to the start tab and
                            // restores the tab's saved state.
                            navController.navigate(route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(tab.icon, null) },
                        label = { Text(stringResource(tab.labelRes)) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            composable("home") { HomeScreen(navController) }
            composable("app_list") { AppListPickerScreen(navController) }
            composable(DEX_IMPORT_ROUTE) { DexImportScreen(navController) }
            composable("extension") { ExtensionConfigListScreen(navController) }
            composable("extension_config/{id}") { ExtensionConfigScreen(it.arguments!!.getString("id")!!.toInt()) }
            composable("extension_app/{id}") { AppListScreen(navController, viewModel(), it.arguments!!.getString("id")!!.toInt()) }
            composable("settings") { SettingsTab(navController) }
            composable("appearance_settings") { AppearanceSettingsScreen(navController) }
            composable("web_server_settings") { WebServerSettingsScreen(navController) }
            composable("record") { RecordListScreen(remember { ConfigRepository(activity) }) }
            composable("config") { ConfigScreen(Modifier, navController, it, viewModel(), remember { ConfigRepository(activity) }) }
            composable("edit_config?id={id}", listOf(navArgument("id", DispatchFunction(4) as NavArgumentBuilder.() -> Unit))) { ConfigScreen(Modifier, navController, it, viewModel(), remember { ConfigRepository(activity) }) }
            composable("backup_restore") { BackupRestoreScreen() }
            composable("about") { AboutScreen(activity.viewModel.value) }
            composable(CONFIG_IMPORT_ROUTE, listOf(navArgument("source") { nullable = true })) { ConfigImportScreen(navController, it.arguments?.getString("source")) }
        }
    }
}
