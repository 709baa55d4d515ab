/*
 * Stamps each source item with one shared time, prefetches the copies into the sink, then updates
 * each.
 */
package unnamed

class ItemTimestampUpdater(
    private val sourceItems: Array<AppConfig>,
    private val sink: ConfigHolder,
)
{
    public suspend fun run()
    {
        // Read once, so every copy carries the same value.
        val timestamp = System.currentTimeMillis();

        val items = sourceItems
            .map {it.copy(timestamp = timestamp)}
            .toTypedArray();

        sink.store.prefetch(*items);

        for (item in items)
        {
            ProfileManager.update(item);
        }

        Tracing.finish()
    }
}
