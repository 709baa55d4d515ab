/*
 * Navigator that pushes entries onto a shared back stack and records which entries are
 * transitioning. On each push it adds both the current top entry and the incoming entry to the
 * in-progress set. pendingState is set false after a navigate and true after a pop, so it shows
 * whether the latest operation was a pop.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
internal class ComposableNavigator : EntryNavigator() {
    val pendingState = mutableStateOf(false)

    override fun createDestination() = ComposableDestination(this, DefaultDestinationContent.content)

    override fun navigate(list: List<Model>, navOptions: NavigationOptions?) {
        for (entry in list) {
            val manager = state
            val backStack = manager.stack.backStack
            // An entry already both in transition and on the back stack is skipped, so it is
            // neither pushed nor re-added; both checks compare by identity, not equality.
            if (manager.transitionsInProgress.value.any { it === entry } && backStack.value.any { it === entry }) continue
            val current = backStack.value.lastOrNull()
            if (current != null) {
                // The outgoing top entry is tracked too, so both sides of the change are in
                // transition.
                manager.transitionsInProgress.value = manager.transitionsInProgress.value + current
            }
            manager.transitionsInProgress.value = manager.transitionsInProgress.value + entry
            manager.push(entry)
        }
        pendingState.value = false
    }

    override fun popBackStack(entry: Model, savedState: Boolean) {
        state.pop(entry, savedState)
        pendingState.value = true
    }

    // Marks the entry as in transition and moves it to STARTED; it must be in the back stack.
    fun prepareForTransition(entry: Model) {
        val manager = state
        manager.transitionsInProgress.value = manager.transitionsInProgress.value + entry
        if (entry in manager.host.controller.backQueue) {
            entry.moveToState(LifecycleState.STARTED)
        } else error("Cannot transition entry that is not in the back stack")
    }
}
