/*
 * Holds one ResultBase in a StateFactory state and lets callers read it, collect it, or replace it
 * through a compare-and-set retry loop. The update method picks the replacement by the kind of the
 * current value. LoadingMarker and InitialState.empty are replaced outright, a VersionedResult
 * only by a strictly higher version, and a ResultFailure stays.
 */
package unnamed

internal class DataStoreHolder private constructor(
    initial: Any
) {
    val state = StateFactory.create(initial)

    constructor() : this(InitialState.empty)

    constructor(size: Int) : this(IntArray(size))

    suspend inline fun collectState(collector: ScopedFlowCollector) {
        state.collect(collector)
        // The code treats a normal return from collect as impossible, so collection is expected to
        // run until cancelled.
        SerialErrors.unreachable()
    }

    val current: ResultBase
        get() = state.value as ResultBase

    fun update(newValue: ResultBase) {
        // If another thread changes the value between the read and compareAndSet, the set fails
        // and the loop reads again. For example, a current version of 3 and a new version of 3
        // keep the current value.
        while (true) {
            val currentValue = state.value as ResultBase
            when (currentValue) {
                is LoadingMarker -> {
                    if (state.compareAndSet(currentValue, newValue)) {
                        return
                    }
                }

                is VersionedResult -> {
                    // An older or equal version keeps the cached value.
                    val next = if (newValue.version > currentValue.version) newValue else currentValue
                    if (state.compareAndSet(currentValue, next)) {
                        return
                    }
                }

                InitialState.empty -> {
                    if (state.compareAndSet(currentValue, newValue)) {
                        return
                    }
                }

                is ResultFailure -> {
                    // Setting the value to itself only confirms the failure is still current, so a
                    // failure is never replaced here.
                    if (state.compareAndSet(currentValue, currentValue)) {
                        return
                    }
                }

                is UnknownState -> {
                    Logger.log("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return
                }

                else -> {
                    SerialErrors.fail()
                    return
                }
            }
        }
    }
}
