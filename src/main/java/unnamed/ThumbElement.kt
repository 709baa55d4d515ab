/*
 * Carries a thumb's interaction source, checked flag and animation spec into a ThumbNode. create
 * starts the node with NaN start and end values. setState copies the fields and wraps each value
 * in a float state once it is no longer NaN.
 */
package unnamed

private data class ThumbElement(
    val interactionSource: ValueProvider2,
    val checked: Boolean,
    val animationSpec: AnimationSpec<Float>,
) :
    StateHolder2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun create(): ThumbNode {
        return ThumbNode().also {
            it.interactionSource = interactionSource
            it.checked = checked
            it.animationSpec = animationSpec
            it.startValue = Float.NaN
            it.endValue = Float.NaN
        }
    }

    override fun setState(node: Node) {
        val thumb = node as ThumbNode
        thumb.interactionSource = interactionSource
        // invalidate runs only when checked flips, and before the new value is stored.
        if (thumb.checked != checked) {
            invalidate(thumb)
        }
        thumb.checked = checked
        thumb.animationSpec = animationSpec
        // NaN marks a value that is not set. Each state is created only while it is still null, so
        // it is set at most once here.
        if (thumb.endState == null && !thumb.endValue.isNaN()) {
            thumb.endState = FlowUtil.floatState(thumb.endValue)
        }
        if (thumb.startState == null && !thumb.startValue.isNaN()) {
            thumb.startState = FlowUtil.floatState(thumb.startValue)
        }
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
