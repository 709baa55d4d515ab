package unnamed

/**
 * Runs [block] on the handler's connection, or inside a session when [atomic] is set.
 * Unless [undispatched], the owner's tracker is refreshed before and after the session
 * whenever the handler is not already handling one.
 */
class StartedCoroutine(
    private val variant: Int,
    private val atomic: Boolean,
    private val undispatched: Boolean,
    private val owner: OwnerRef,
    private val block: (Any?) -> Any?,
) : suspend (SessionRequestHandler) -> Any? {

    override suspend fun invoke(lockWrapper: SessionRequestHandler): Any? {
        if (!atomic) {
            return block((lockWrapper as ConnectionHolder).connection())
        }
        // Deferred start is used only for undispatched runs, which also skip both tracker
        // refreshes below.
        val mode = if (undispatched) StartMode.DEFERRED else StartMode.IMMEDIATE
        // Refresh before the session only when the handler isn't already handling one, so nested
        // sessions don't refresh twice.
        if (!undispatched && !lockWrapper.shouldHandle()) {
            owner.tracker.awaitRefresh()
        }
        val activated = lockWrapper.startSession(mode, CoroutineAction(variant, null, block))
        if (undispatched) {
            return activated
        }
        // Refresh again after the session so the tracker sees its writes, under the same handling
        // condition as before.
        if (!lockWrapper.shouldHandle()) {
            val tracker = owner.tracker
            tracker.refresher.refresh(tracker.database, tracker.lock)
        }
        return activated
    }
}
