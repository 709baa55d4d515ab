/*
 * Applies a transform to held data under a mutex. It persists and stores the result only when it
 * changed, and throws once the state flag marks initialization complete.
 */
package unnamed

public class UpdateHandler public constructor(
    public val lock: Mutex,
    public val state: MutableBoolean,
    public val dataHolder: DataHolder,
    public val persister: Persister,
) {
    public suspend fun updateData(transform: Transform): Any? {
        lock.lock()
        try {
            if (state.value) throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val currentData = dataHolder.value
            val newData = transform(currentData)
            // Only persist and store when the transform produced a different value
            if (newData != dataHolder.value) {
                // Persisting before assigning leaves the held value unchanged if persist throws.
                persister.persist(newData = newData, isInitializing = false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            // Releasing in finally keeps the lock from staying held after any exception above.
            lock.unlock(null)
        }
    }
}
