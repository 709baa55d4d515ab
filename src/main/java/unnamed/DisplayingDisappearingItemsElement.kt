package unnamed

internal data class DisplayingDisappearingItemsElement(
    val animator: yh3
) : g14<vh3>() {
    override fun f() = vh3().also { it.x = animator }

    // Resets the node's previous animator and hands the attached node over to the new one.
    override fun h(node: vh3) {
        // Runs only when the animator changed and the node is attached; otherwise the current
        // animator keeps the node.
        if (node.x != animator && node.j.w) {
            val previous = node.x
            previous.e()
            previous.c = null
            previous.a = -1
            animator.j = node
            node.x = animator
        }
    }
}
