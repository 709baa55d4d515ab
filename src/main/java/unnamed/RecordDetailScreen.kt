package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.github.rosemoe.sora.event.PublishSearchResultEvent
import io.github.rosemoe.sora.widget.CodeEditor
import io.github.rosemoe.sora.widget.EditorSearcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** A record as its detail shows it: the row, the decoded record, its title and summary. */
class RecordDetail(val entity: RecordEntity, val record: RecordBase, val title: String, val summary: String?) {
    /** The stored record, pretty-printed: the Json tab's text. */
    val json: String by lazy { detailJson.encodeToString(JsonElement.serializer(), detailJson.parseToJsonElement(entity.record)) }

    /** The record's own fields (all but its type tag), in its serializer's order. */
    val fields: List<Pair<String, String>> by lazy {
        detailJson.encodeToJsonElement(RecordBase.serializer(), record).jsonObject.entries
            .filter { it.key != "type" }
            .map { (key, value) -> key to textOf(value) }
    }
}

internal val detailJson = Json { ignoreUnknownKeys = true; prettyPrint = true }

/** The row's title as the list shows it: the type, then the subtype where there is one. */
fun RecordEntity.title(): String = if (subType.isBlank()) type.name else "${type.name} · $subType"

/** A field's value as text: maps a line per entry, lists a line per item. */
private fun textOf(value: JsonElement): String = when (value) {
    is JsonPrimitive -> value.content
    is JsonArray -> value.joinToString("\n") { textOf(it) }
    is JsonObject -> value.entries.joinToString("\n") { (key, v) -> "$key: ${textOf(v)}" }
}

/**
 * One record: its Detail tab (the row's package, process, time and summary, then each field of the
 * record) and its Json tab (the stored JSON in the code editor, with a text search). Back returns
 * to the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecordDetailScreen(session: SessionContext, id: Int, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    // SessionRefresher kind 0 loads the record (kind 1) on the IO dispatcher into the view model.
    LaunchedEffect(id) {
        session.detail.value = null
        SessionRefresher(0, id, session).invoke(this)
    }
    val detail by session.detail.collectAsState()
    // SetStateAction cases 16 and 17 pick the tab.
    val tab = remember { mutableStateOf("Detail") }
    val autoWrap by session.autoWrap.collectAsState()

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text(stringResource(R.string.record_detail_back)) }
            Text(detail?.title ?: "", style = MaterialTheme.typography.titleLarge)
        }
        TabRow(if (tab.value == "Detail") 0 else 1) {
            Tab(tab.value == "Detail", remember { SetStateAction(tab, 16) as () -> Unit }, text = { Text(stringResource(R.string.record_detail_tab_detail)) })
            Tab(tab.value == "Json", remember { SetStateAction(tab, 17) as () -> Unit }, text = { Text(stringResource(R.string.record_detail_tab_json)) })
        }
        val shown = detail ?: return@Column
        if (tab.value == "Detail") RecordDetailFields(shown) else RecordJsonView(shown, autoWrap, session)
    }
}

@Composable
private fun RecordDetailFields(detail: RecordDetail) {
    val entity = detail.entity
    val rows = listOfNotNull(
        stringResource(R.string.record_detail_package) to entity.packageName,
        entity.processName.takeIf { it.isNotBlank() }?.let { stringResource(R.string.record_detail_process) to it },
        stringResource(R.string.record_detail_time) to entity.time,
        detail.summary?.takeIf { it.isNotBlank() }?.let { stringResource(R.string.record_detail_summary) to it },
    ) + detail.fields
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(rows) { (label, value) ->
            Column(Modifier.padding(vertical = 6.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                SelectionContainer { Text(value, style = MaterialTheme.typography.bodyMedium) }
            }
            HorizontalDivider()
        }
    }
}

/**
 * The Json tab: the record in a read-only code editor and a search over it. As the editor's search
 * elsewhere in the app does (CoroutineBlock4 kind 8): under two characters the search is cleared
 * (MultiStepCoroutine kind 1), otherwise it runs 250 ms after the last keystroke; the editor
 * reports the matches it found.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RecordJsonView(detail: RecordDetail, autoWrap: Boolean, session: SessionContext) {
    val scope = rememberCoroutineScope()
    val editorState = remember { mutableStateOf<CodeEditor?>(null) }
    var query by remember { mutableStateOf("") }
    var count by remember { mutableIntStateOf(0) }
    LaunchedEffect(query, editorState.value) {
        val editor = editorState.value
        if (editor == null) {
            count = 0
            return@LaunchedEffect
        }
        (MultiStepCoroutine(1, null, editorState, { n: Int -> count = n }, query.length >= 2) as suspend CoroutineScope.() -> Unit)(this)
        if (query.length < 2) return@LaunchedEffect
        delay(250)
        editor.searcher.search(query, EditorSearcher.SearchOptions(EditorSearcher.SearchOptions.TYPE_NORMAL, true))
    }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 8.dp), singleLine = true, label = { Text(stringResource(R.string.record_detail_search)) })
        Text(stringResource(R.string.record_detail_found, count), Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // SetStateAction cases 5 and 4 move to the previous and the next match.
            TextButton(remember { SetStateAction(editorState, 5) as () -> Unit }, enabled = count > 0) { Text(stringResource(R.string.record_detail_previous)) }
            TextButton(remember { SetStateAction(editorState, 4) as () -> Unit }, enabled = count > 0) { Text(stringResource(R.string.record_detail_next)) }
            // SessionRefresher kind 2 flips record_auto_wrap; the editor follows the saved value.
            Row(Modifier.clickable { scope.launch { SessionRefresher(2, -1, session).invoke(this) } }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(autoWrap, null)
                Text(stringResource(R.string.settings_record_auto_wrap))
            }
        }
        AndroidView(
            factory = { context ->
                CodeEditor(context).apply {
                    isEditable = false
                    setText(detail.json)
                    subscribeAlways(PublishSearchResultEvent::class.java) { event ->
                        count = if (event.editor.searcher.hasQuery()) event.editor.searcher.matchedPositionCount else 0
                    }
                    editorState.value = this
                }
            },
            update = { it.setWordwrap(autoWrap) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
