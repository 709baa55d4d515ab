@file:JvmName("ExtensionSection")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The extension config's editor list under the app card ([ComposableContentLambda]): the hot-fix
 * dex folder ([dexDirPath]) with its dex files, then the switch and option groups; [onChange] gets
 * the changed config. [contentPadding] keeps the last group clear of the bottom edge.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(
    modifier: Modifier,
    settings: ExtensionConfig,
    onChange: (ExtensionConfig) -> Unit,
    navController: NavController,
    dexDirPath: String,
    contentPadding: PaddingValues,
) {
    val dexFiles = dexFilesIn(dexDirPath)
    LazyColumn(modifier.padding(horizontal = 16.dp), contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { DexFolderCard(dexDirPath, dexFiles.value) }
        extensionOptionGroups(settings, onChange)
    }
}

/** The Scaffold padding's top, in dp. */
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** The Scaffold padding's bottom plus [extra], in dp. */
fun bottomPadding(padding: PaddingValues, extra: Float): Float = (padding.calculateBottomPadding() + extra.dp).value
