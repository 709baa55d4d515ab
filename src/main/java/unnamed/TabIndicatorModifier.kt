/*
 * Holds tab-position state, a selected index and an animation spec, and copies them onto a
 * TabIndicatorNode, creating one in getState or overwriting an existing one in setState.
 * followContentSize is set to true on every call, so it takes no part in equals.
 */
package unnamed

class TabIndicatorModifier(
    val tabPositionsState: MutableState2,
    val selectedTabIndex: Int,
    val animationSpec: AnimationSpec
) : NodeAdapter() {

    override fun getState() : NodeState {
        val qe = TabIndicatorNode()
        qe.tabPositionsState = tabPositionsState
        qe.selectedTabIndex = selectedTabIndex
        qe.followContentSize = true
        qe.animationSpec = animationSpec
        return qe
    }

    override fun setState(node: NodeState) {
        val qe = node as TabIndicatorNode
        qe.tabPositionsState = tabPositionsState
        qe.selectedTabIndex = selectedTabIndex
        qe.followContentSize = true
        qe.animationSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabIndicatorModifier) return false

        // Identity, not equals, is used for tabPositionsState, so two distinct state objects never
        // compare equal even with the same contents.
        if (tabPositionsState !== other.tabPositionsState) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    /**
     * The hash folds in tabPositionsState, selectedTabIndex, the constant followContentSize and
     * animationSpec, multiplying by 31 between steps.
     */
    override fun hashCode(): Int {
        var result = tabPositionsState.hashCode() * 31
        result = HashUtil.combineInt(selectedTabIndex, result, 31)
        result = HashUtils.combineBoolean(result, 31, true)
        return animationSpec.hashCode() + result
    }

    override fun toString(): String {
        return "TabIndicatorModifier(" +
                "tabPositionsState=${tabPositionsState}, " +
                "selectedTabIndex=${selectedTabIndex}, " +
                "followContentSize=${true}, " +
                "animationSpec=${animationSpec})"
    }

}
