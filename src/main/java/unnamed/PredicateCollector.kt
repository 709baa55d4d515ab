/*
 * Stores the first value the predicate accepts in the holder, then throws StopCollection carrying
 * itself to end collection.
 */
package unnamed

class PredicateCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val target: DataHolder,
    // Both modes collect the same way
    private val mode: Int
) : StepFunction {

    override suspend fun collect(value: Any?) {
        if (predicate(value)) {
            target.value = value
            throw StopCollection(this)
        }
    }
}
