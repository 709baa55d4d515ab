/*
 * Runs one of two suspending calls on source, chosen by kind.
 */
package unnamed

class SuspendAction(
    private val kind: Int,
    private val source: az2
) {
    suspend fun run() {
        when (kind) {
            0 -> source.c.f()
            else -> source.a()
        }
    }
}
