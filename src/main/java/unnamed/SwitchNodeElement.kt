/*
 * Describes a switch-like node by eight properties and applies them to a Layout2. create builds a
 * fresh one, and setState updates an existing one in place. equals and hashCode both cover all
 * eight properties, so two elements built from the same inputs compare equal.
 */
package unnamed

internal class SwitchNodeElement(
    val value: SwitchValue,
    val mode: Orientation,
    val enabled: Boolean,
    val interactionSource: Callback?,
    val reverse: Boolean,
    val onValueChange: Tween,
    val onClick: TriFunction,
    val readOnly: Boolean
) :
    StateHolder2() {

    /**
     * enabled, interactionSource and mode go to the Layout2 constructor, with mode passed as dir.
     * The remaining properties are assigned right after construction.
     */
    override fun create() =
        Layout2(
            DefaultFilter,
            enabled = enabled,
            interactionSource = interactionSource,
            dir = mode
        )
            .also {
                it.value = value
                it.mode = mode
                it.reverse = reverse
                it.onValueChange = onValueChange
                it.onClick = onClick
                it.readOnly = readOnly
            }

    /**
     * The node must be a Layout2, or the cast throws. Only value, mode and readOnly can set
     * changed.
     */
    override fun setState(node: Node) {
        val layout = node as Layout2
        // Tracks whether a change requires the pointer input to be reset
        var changed = false
        if (layout.value != value) {
            layout.value = value
            changed = true
        }
        if (layout.mode != mode) {
            layout.mode = mode
            changed = true
        }
        if (layout.readOnly != readOnly) {
            layout.readOnly = readOnly
            changed = true
        }
        // Callbacks and reverse are replaced on every call without touching changed. Swapping only
        // these passes false to update.
        layout.onValueChange = onValueChange
        layout.onClick = onClick
        layout.reverse = reverse
        // For example, if only value differs from the node, changed is true here, while enabled
        // and interactionSource are passed through as they are.
        layout.update(DefaultFilter, enabled, interactionSource, mode, changed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SwitchNodeElement
        if (value != other.value) return false
        if (mode != other.mode) return false
        if (enabled != other.enabled) return false
        if (interactionSource != other.interactionSource) return false
        if (reverse != other.reverse) return false
        if (onValueChange != other.onValueChange) return false
        if (onClick != other.onClick) return false
        return readOnly == other.readOnly
    }

    /**
     * Follows the same field order as equals with the 31 multiplier. A null interactionSource adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + reverse.hashCode()
        result = 31 * result + onValueChange.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + readOnly.hashCode()
        return result
    }

    companion object {
        /**
         * Accepts every input.
         */
        val DefaultFilter: (Any) -> Boolean = { true }
    }
}
