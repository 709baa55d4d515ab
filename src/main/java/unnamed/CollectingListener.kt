/*
 * Sends each handled value paired with retries to completion, then yields the turn.
 */
package unnamed

internal class CollectingListener(
    private val completion: CompletionHandle,
    private val retries: Int,
) : RequestMessage {

    override suspend fun handle(value: Any?) {
        completion.send(IndexedEntry(retries, value))
        ModifierNodeHelper.yieldTurn()
    }
}
