package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/** The key under which the dex browser hands a picked member back: a [MethodSignature] or a [TaggedValue] (field). */
const val DEX_INFO_KEY = "DEX_INFO"

/** The dex browser's route (the tree names none; its view model's workspace is "dex_import_workspace"). */
const val DEX_IMPORT_ROUTE = "dex_import"

/** A method or field row under an opened class. */
private class MemberRow(val owner: DexClassInfo, val method: MethodInfo?, val field: FieldInfo?)

/**
 * The dex/APK import and class browser: a file is picked, an APK's root dex files are chosen and
 * loaded, and the classes stand in their package tree (C class, I interface; packages open and
 * close). Opening a class lists its methods (M) and fields (F); a member is selected on a
 * [DexInfoSelection] (MultiActionTask cases 15 and 14) and Pick sets it on the previous entry's
 * saved state under [DEX_INFO_KEY] and pops (cases 16 and 13), in dex descriptor form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexImportScreen(navController: NavController, viewModel: DexImportViewModel = viewModel(factory = DexImportViewModel.Factory)) {
    val state by viewModel.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { viewModel.importUri(uri) }
    }
    val openClasses = remember { mutableStateMapOf<String, Boolean>() }
    // Selecting a method clears a selected field and the other way round: one pick at a time.
    val selection = remember { DexInfoSelection() }
    val selectedMethod = selection.selectedMethod.value
    val selectedField = selection.selectedField.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.dex_import_title)) },
                actions = { TextButton({ picker.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.dex_import_choose)) } },
            )
        },
        bottomBar = {
            if (selectedMethod != null || selectedField != null) {
                BottomAppBar {
                    Text("${selection.className.value?.substringAfterLast('.')}.${selectedMethod?.name ?: selectedField?.name}",
                        Modifier.weight(1f).padding(horizontal = 16.dp))
                    Button({
                        if (selectedMethod != null) MultiActionTask(navController, selection, selectedMethod, 16).invoke()
                        else MultiActionTask(navController, selection, selectedField, 13).invoke()
                    }) { Text(stringResource(R.string.dex_picker_title)) }
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.errorRes?.let { res ->
                Text(stringResource(res) + (state.error?.let { ": $it" } ?: ""), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            }
            val root = state.treeRoot
            if (root == null) {
                if (viewModel.dexFiles.value.isNotEmpty()) DexFileChoice(viewModel) { scope.launch { viewModel.loadSelected() } }
                return@Column
            }
            val rows = ArrayList<Pair<Int, Any>>()
            flatten(root, 0, openClasses, rows)
            if (rows.isEmpty()) Text(stringResource(R.string.dex_list_empty), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                items(rows) { (depth, row) ->
                    val rowModifier = Modifier.fillMaxWidth().padding(start = (16 + depth * 16).dp, end = 16.dp, top = 4.dp, bottom = 4.dp)
                    when (row) {
                        is PackageNode -> TreeRow(null, row.name, rowModifier.clickable { row.expanded.value = !row.expanded.value })
                        is DexClassInfo -> TreeRow(if (row.isInterface) 'I' else 'C', row.name,
                            rowModifier.clickable { openClasses[row.className] = openClasses[row.className] != true })
                        is MemberRow -> {
                            val select = if (row.method != null) MultiActionTask(selection, row.owner.className, row.method, 15)
                                else MultiActionTask(selection, row.owner.className, row.field, 14)
                            val picked = selection.className.value == row.owner.className &&
                                (if (row.method != null) selectedMethod == row.method else selectedField == row.field)
                            val text = row.method?.let { "${it.name}(${it.parameters.joinToString(", ") { p -> javaTypeName(p.toString()) }}): ${javaTypeName(it.returnType)}" }
                                ?: row.field!!.let { "${it.name}: ${javaTypeName(it.type)}" }
                            TreeRow(if (row.method != null) 'M' else 'F', text,
                                rowModifier.clickable { select.invoke() }.let { if (picked) it.background(MaterialTheme.colorScheme.secondaryContainer) else it })
                        }
                    }
                }
            }
        }
    }
}

/** The dex files of an APK import, each chosen or not (all at first), and the button that lists the chosen ones' classes. */
@Composable
private fun DexFileChoice(viewModel: DexImportViewModel, onLoad: () -> Unit) {
    val chosen = viewModel.classNames.value
    Text(stringResource(R.string.dex_found_count, viewModel.dexFiles.value.size), Modifier.padding(16.dp, 8.dp))
    viewModel.dexFiles.value.forEach { entry ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(entry.qualifiedPath in chosen, { on ->
                viewModel.classNames.value = if (on) chosen + entry.qualifiedPath else chosen - entry.qualifiedPath
            })
            Text("${entry.containerName}: ${entry.name}")
        }
    }
    Button(onLoad, Modifier.padding(16.dp, 8.dp)) { Text(stringResource(R.string.dex_selected_count, chosen.size)) }
}

/** The visible rows: each node at its depth, the children of open packages and the members (methods, then fields) of open classes. */
private fun flatten(node: PackageNode, depth: Int, openClasses: Map<String, Boolean>, out: MutableList<Pair<Int, Any>>) {
    for (child in node.children) {
        out += depth to child
        if (child is PackageNode && child.expanded.value) flatten(child, depth + 1, openClasses, out)
        if (child is DexClassInfo && openClasses[child.className] == true) {
            child.methods.forEach { out += depth + 1 to MemberRow(child, it, null) }
            child.fields.forEach { out += depth + 1 to MemberRow(child, null, it) }
        }
    }
}

/** A dex descriptor in Java form ("I" -> "int", "Ljava/lang/String;" -> "java.lang.String"), by JvmTypes. */
private fun javaTypeName(descriptor: String): String = JvmTypes.toClassName(descriptor) ?: descriptor

/** A tree row: the letter badge of CharacterIcons (none for a package) and the text. */
@Composable
private fun TreeRow(letter: Char?, text: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        when (letter) {
            'C' -> CharacterIcons.drawC(0, currentComposer)
            'I' -> CharacterIcons.drawI(0, currentComposer)
            'M' -> CharacterIcons.drawM(0, currentComposer)
            'F' -> CharacterIcons.drawF(0, currentComposer)
        }
        Text(text, Modifier.padding(start = 8.dp), fontWeight = if (letter == null) FontWeight.Medium else null)
    }
}
