/*
 * Builds a ToggleBarModifierNode from an active flag and an update lambda; update copies both onto
 * an existing node, and getProvider sets active on a fresh SemantUtils2 before running the lambda
 * on it.
 */
package unnamed

class ToggleBarModifierElement(
    val active: Boolean,
    val update: SemantUtils2.() -> Unit,
) : StateHolder2(), StateProvider {

    override fun create(): ToggleBarModifierNode {
        return ToggleBarModifierNode(active, false, update)
    }

    override fun getProvider(): SemantUtils2 {
        val state = SemantUtils2()
        state.active = active
        update(state)
        return state
    }

    override fun update(node: ToggleBarModifierNode) {
        node.active = active
        node.updater = update
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleBarModifierElement) return false
        if (active != other.active) return false
        // Lambdas compare by reference, so a newly created lambda makes two elements unequal.
        if (update !== other.update) return false
        return true
    }

    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + update.hashCode()
        return result
    }
}
