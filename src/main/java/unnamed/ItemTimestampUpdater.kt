package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemTimestampUpdater(
    private val sourceItems: Array<AppConfigEntity>,
    private val sink: ConfigRepository,
)
{
    public suspend fun run()
    {
        // All copies share one timestamp, so they are marked with the same moment.
        val timestamp = System.currentTimeMillis();

        val items = sourceItems
            .map {it.copy(updatedAt = timestamp)}
            .toTypedArray();

        // The whole batch is stored (new rows added, known ids updated) before any item is synced.
        withContext(Dispatchers.IO) { sink.dao.upsertAll(items.asList()) };

        for (item in items)
        {
            ConfigSync.sync(item);
        }

        ConfigChangeNotifier.notifyChanged()
    }
}
