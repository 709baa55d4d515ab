/*
 * Node element that creates and updates a DelegateNode with the same arguments, passing the key as
 * the node and always null for key, title and subtitle.
 */
package unnamed

private class SizeNodeElement(
    val key: ScrollBehavior,
    val mode: Orientation,
    val active: Boolean,
    val visible: Boolean,
    val listener: Callback?
) : NodeAdapter<DelegateNode>() {
    override fun create(): DelegateNode = DelegateNode(
        key = null,
        title = null,
        subtitle = null,
        listener = listener,
        mode = mode,
        node = key,
        active = active,
        visible = visible
    )

    /**
     * Pushes the current values into the existing node through update instead of building a new
     * one.
     */
    override fun DelegateNode.setState()  {
        update(
            key = null,
            title = null,
            subtitle = null,
            listener = listener,
            mode = mode,
            node = key,
            active = active,
            visible = visible
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeNodeElement) return false
        // Equality covers all five constructor properties, the same ones hashCode combines, so
        // equal elements hash alike.
        return key == other.key && mode == other.mode && active == other.active &&
            visible == other.visible && listener == other.listener
    }

    override fun hashCode(): Int {
        // the bare multiplications stand for the node arguments that are always null
        var result = key.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result
        result = 31 * result + active.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result
        result = 31 * result + (listener?.hashCode() ?: 0)
        return 31 * result
    }

}
