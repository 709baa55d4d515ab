/*
 * Deletes a path from a storage scope as a suspendable action: a blank path clears the whole
 * scope, a path that needs no staging is applied at once, and otherwise the change is staged, sent
 * and reverted on failure.
 */
package unnamed

class DeleteFileCoroutine(
    @JvmField val path: String,
    @JvmField val kind: StorageScope,
    @JvmField val recursive: Boolean,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        if (path.isBlank()) {
            return SyncStore.deleteAll(kind)
        }
        val change = PendingChange(path, kind, ChangeType.Delete)
        if (!SyncStore.needsStaging(path)) {
            return SyncStore.applyNow(change)
        }
        SyncStore.stage(change)
        val result = SyncStore.send(change, null, recursive)
        // The cast throws ClassCastException if send returns anything other than a SyncResult.
        val status = (result as SyncResult).status
        if (status !is FailedStatus && status !is RejectedStatus) {
            return result
        }
        // a failed or rejected send is undone
        SyncStore.revert(change)
        return result
    }
}
