/*
 * Passes nested scroll and fling events along a chain of these nodes, with the delegate connection
 * doing this node's own consuming. In the pre phases the nearest ancestor node acts first and the
 * delegate gets what is left. In the post phases the delegate acts first and the ancestor gets the
 * rest. The dispatcher in nodeState is shared state: onAttach points it at this node and its
 * scope, and onDetach stores the nearest ancestor so a later post-fling can still reach it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var delegate: NestedScrollConnection,
    dispatcherNode: NestedScrollDispatcher?
) : Modifier.Node(), TraversableNode, NestedScrollConnection {

    var parentNode: NestedScrollNode? = null
    /**
     * With no dispatcher passed in, a fresh one is made, so nodeState is never null.
     */
    var nodeState: NestedScrollDispatcher = dispatcherNode ?: NestedScrollDispatcher()

    override val traverseKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        nodeState.parentNode = this
        nodeState.childNode = null
        parentNode = null
        // The lambda reads requireCoroutineScope on each call, so the ancestor chain is walked
        // when the scope is asked for, not at attach.
        nodeState.scopeProvider = { requireCoroutineScope }
        nodeState.scope = coroutineScope
    }

    override fun onDetach() {
        // Remember the nearest ancestor so a post-fling can still reach it once detached.
        var ancestor: NestedScrollNode? = null
        traverseAncestors {
            ancestor = it
            false
        }
        parentNode = ancestor
        nodeState.childNode = parentNode
        // The dispatcher's parent is cleared only while it still points at this node.
        if (nodeState.parentNode === this) {
            nodeState.parentNode = null
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Example: available (0,10) and the ancestor takes (0,4), so the delegate sees (0,6); if
        // it takes all of that, the result is (0,10).
        val parentConsumed = findPreviousNestedScrollNode()?.onPreScroll(available, source) ?: Offset.Zero
        return parentConsumed + delegate.onPreScroll(available - parentConsumed, source)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val selfConsumed = delegate.onPostScroll(consumed, available, source)
        // The ancestor gets the running consumed total and only what the delegate left.
        val parentConsumed = findPreviousNestedScrollNode()
            ?.onPostScroll(consumed + selfConsumed, available - selfConsumed, source)
            ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = findPreviousNestedScrollNode()?.onPreFling(available) ?: Velocity.Zero
        val left = available - parentConsumed
        val selfConsumed = delegate.onPreFling(left)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = delegate.onPostFling(consumed, available)
        val left = available - selfConsumed
        // This goes through parent rather than findPreviousNestedScrollNode, so a detached node
        // still reaches the ancestor stored in onDetach.
        val parentConsumed = parent?.onPostFling(consumed + selfConsumed, left) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }

    // Nearest ancestor with the same traverse key, only while attached.
    fun findPreviousNestedScrollNode(): NestedScrollNode? =
        if (isAttached) {
            findNearestAncestor()
        } else {
            null
        }

    val requireCoroutineScope: CoroutineScope
        get() {
            val scope = findPreviousNestedScrollNode()?.requireCoroutineScope
            // Each level returns its ancestor's scope while that scope is active, so the search
            // climbs as high as the active scopes go; otherwise it falls back to this node's
            // dispatcher scope.
            return if (scope?.isActive == true) scope
            // If we have parent scope, expose it
            else nodeState.scope
                // otherwise we don't allow access if it's not set.
                ?: error(
                    "in order to access nested coroutine scope you need to attach dispatcher to the " +
                        "`Modifier.nestedScroll` first."
                )
        }

    private val parent: NestedScrollNode?
        get() = if (isAttached) findPreviousNestedScrollNode() else parentNode
}
