package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.coroutines.launch

/** AboutUpdateState.downloadFailure's names (AboutUpdateState.toString). */
private val failureNames = listOf("", "Network", "InvalidResponse", "SizeMismatch", "HashMismatch", "InvalidApk", "PackageMismatch", "SignatureMismatch", "VersionNotNewer", "Storage")

/**
 * The About screen (`about`): the app's name and version, the update check of MainActivity's
 * [UpdateViewModel] with its one action button as ContextActionThunk case 0 picks it (install a downloaded APK,
 * download the release's APK, open the release page: MultiActionTask cases 2, 0, 1; or check again), and the
 * open source licences that AboutLibraries reads from `res/raw/aboutlibraries.json`.
 */
@Composable
fun AboutScreen(viewModel: UpdateViewModel) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsState()
    val version = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    val libraries = remember { runCatching { Libs.Builder().withContext(context).build().libraries }.getOrDefault(emptyList()) }
    // Each licence shows as a badge in its family's colour (LicenseBadges: hue-shifted from the
    // theme's primary); a licence that the palette does not name takes the neutral grey.
    val badges = LicenseBadges.rememberPanelColors(currentComposer).badgeColors
    val release = state.latestRelease
    // Back from the unknown-sources settings that Install opens without the right to install
    // (DispatchFunction2 case 0): install if it is now allowed, else say that it is needed.
    val unknownSources = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (context.packageManager.canRequestPackageInstalls()) MultiActionTask(viewModel, context, null).invoke()
        else Toast.makeText(context, context.getString(R.string.update_allow_unknown_sources), Toast.LENGTH_SHORT).show()
    }

    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Column(Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.about_header), style = MaterialTheme.typography.titleLarge)
                // The project's name opens its home page (HomeActionTask case 0).
                Text(stringResource(R.string.app_name), Modifier.clickable(onClick = HomeActionTask(context, 0)::invoke), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.app_version_label) + ": " + (version ?: stringResource(R.string.common_version_unknown)))
            }
        }
        item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        when (state.status) {
                            UpdateStatus.Checking -> stringResource(R.string.aboutscreen_status_checking)
                            UpdateStatus.UpToDate -> stringResource(R.string.aboutscreen_status_up_to_date)
                            UpdateStatus.UpdateAvailable -> stringResource(R.string.aboutscreen_status_available, release?.tagName ?: "")
                            UpdateStatus.CurrentVersionUnknown -> stringResource(R.string.aboutscreen_status_unknown_version)
                            UpdateStatus.NoStableRelease -> stringResource(R.string.aboutscreen_status_no_release)
                            UpdateStatus.Failed -> stringResource(R.string.aboutscreen_status_failed)
                            else -> stringResource(R.string.aboutscreen_status_idle)
                        },
                    )
                    when (state.downloadStatus) {
                        2 -> Text(stringResource(R.string.aboutscreen_downloading, state.downloadProgress))
                        4 -> Text(stringResource(R.string.aboutscreen_download_failed, failureNames.getOrElse(state.downloadFailure) { "" }))
                    }
                    val label = when {
                        state.downloadStatus == 3 -> R.string.aboutscreen_install
                        state.updateAvailable && release?.apkAsset != null -> R.string.aboutscreen_download
                        state.updateAvailable -> R.string.aboutscreen_open_release
                        else -> R.string.aboutscreen_check
                    }
                    Button(
                        enabled = state.status != UpdateStatus.Checking && state.downloadStatus != 2,
                        onClick = {
                            when (label) {
                                R.string.aboutscreen_install -> MultiActionTask(viewModel, context, unknownSources).invoke()
                                R.string.aboutscreen_download -> MultiActionTask(AdjustSlider(), viewModel, null, 0).invoke()
                                R.string.aboutscreen_open_release -> release?.let { MultiActionTask(AdjustSlider(), context, it.htmlUrl, 1).invoke() }
                                // A fresh check, forced past the daily interval, in the view model's scope.
                                else -> viewModel.viewModelScope.launch { ConnectionUpdateJob(viewModel, null, 2).invoke(this) }
                            }
                        },
                    ) { Text(stringResource(label)) }
                }
            }
        }
        item { Text(stringResource(R.string.about_open_source_licenses), style = MaterialTheme.typography.titleMedium) }
        items(libraries, key = { it.uniqueId }) { library ->
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(library.name + (library.artifactVersion?.let { " $it" } ?: ""))
                Row(Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    library.licenses.forEach { licence ->
                        val id = licence.spdxId ?: licence.name
                        LicenseBadge(id, badges.palette[id] ?: badges.fixedColors.last())
                    }
                }
            }
        }
    }
}

/** One licence badge: its id on the badge colour, in black or white as the colour is light or dark. */
@Composable
private fun LicenseBadge(id: String, color: Color) {
    Text(id, Modifier.background(color, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = if (color.luminance() > 0.5f) Color.Black else Color.White, style = MaterialTheme.typography.labelSmall)
}

internal fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
    }
}
