package unnamed

/**
 * Background jobs run in a coroutine: storing records, tracking a gesture,
 * applying a suggested selection and importing items.
 */
class BatchLoadCoroutine private constructor(private val block: suspend (Any?) -> Any?) {

    constructor(records: Array<Record>, repository: RecordRepository) :
        this({ storeRecords(records, repository) })

    constructor(
        session: GestureSession,
        node: GestureNode,
        input: GestureInput,
        origin: Long,
        listener: GestureListener
    ) : this({ scope -> trackGesture(session, node, input, origin, listener, scope as GestureScope) })

    constructor(
        suggester: SelectionSuggester,
        text: String,
        range: SelectionRange,
        current: SelectionRange?,
        controller: TextFieldController,
        offsetMap: OffsetMap
    ) : this({ applySuggestedSelection(suggester, text, range, current, controller, offsetMap) })

    constructor(importer: ItemImporter) :
        this({ importItems(importer) })

    /**
     * The scope is passed through untouched; only the gesture constructor reads it, casting it to
     * GestureScope.
     */
    suspend operator fun invoke(scope: Any?): Any? = block(scope)
}

/** Stamps the records with the current time, stores them and publishes each one with its new id. */
private suspend fun storeRecords(records: Array<Record>, repository: RecordRepository) {
    val now = System.currentTimeMillis()
    // Every record gets the same timestamp, taken once before the insert.
    val stamped = records.map { it.copy(timestamp = now) }.toTypedArray()
    val ids = repository.dao.insertAll(*stamped)
    val idList = ids.map { it.toInt() }
    RecordIndex.register(idList)
    // The zip pairs records with ids in the order the DAO returned them; if the lists differ in
    // length, the extra entries are dropped.
    for ((record, id) in stamped.zip(idList)) {
        RecordSync.publish(record.copy(id = id))
    }
    SyncNotifier.notifyChanged()
}

private suspend fun trackGesture(
    session: GestureSession,
    node: GestureNode,
    input: GestureInput,
    origin: Long,
    listener: GestureListener,
    scope: GestureScope
) {
    session.state = node.begin(input, origin)
    session.track(
        GestureStartCallback(node, session, listener, scope),
        GestureCallback(node, session, input, 12)
    )
}

/** Applies the suggested selection only while the text and its offset mapping are unchanged. */
private suspend fun applySuggestedSelection(
    suggester: SelectionSuggester,
    text: String,
    range: SelectionRange,
    current: SelectionRange?,
    controller: TextFieldController,
    offsetMap: OffsetMap
) {
    val suggested = suggester.suggestSelection(text, range)
    if (suggested != null) {
        val mapped = SelectionRange(offsetMap.mapOffset(suggested.start), offsetMap.mapOffset(suggested.end))
        // The selection is applied only if it differs from the current one and the text and offset
        // map, compared by identity, still match the controller.
        if (current != mapped && controller.currentValue().content.text == text && offsetMap === controller.offsetMap) {
            controller.onValueChange(TextFieldController.withSelection(controller.currentValue().content, mapped))
            controller.suggestedSelection = mapped
        }
    }
}

/** Imports the items for every known key and returns how many were stored. */
private suspend fun importItems(importer: ItemImporter): Int {
    val now = System.currentTimeMillis()
    // Skips runs that come less than three seconds after the previous one.
    if (now - importer.lastImportTime < 3000L) {
        return 0
    }
    // The time is recorded before fetching, so a run that fails partway still blocks runs for the
    // next three seconds.
    importer.lastImportTime = now
    var imported = 0
    for (key in RecordSync.loadKeys()) {
        val items = ItemSource.fetch(key, FetchPolicy.STANDARD, oi1.a).items
        // Keys with no items are skipped, so insertAll is never called with an empty array.
        if (items.isNotEmpty()) {
            importer.itemDao.insertAll(*items.toTypedArray())
            imported += items.size
        }
    }
    return imported
}
