/*
 * Holds a toggle's on and off actions, indication, interaction source and checked flag. It builds
 * a ToggleNode from them or updates an existing one. setState redoes pointer handling only when
 * checked flips or offValue switches between null and non-null.
 */
package unnamed

private class ToggleNodeElement(
    val onValue: Action,
    val offValue: Action?,
    val indication: NodeFactory?,
    val interactionSource: Callback?,
    val checked: Boolean,
) :
    StateHolder2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleNodeElement
        // Actions are compared by identity, so a new but equal action object makes two elements
        // differ.
        return interactionSource == other.interactionSource &&
            indication == other.indication &&
            checked == other.checked &&
            onValue === other.onValue &&
            offValue === other.offValue
    }

    override fun create() =
        ToggleNode(
            onValue = onValue,
            offValue = offValue,
            indication = indication,
            interactionSource = interactionSource,
            checked = checked,
        )

    override fun setState(node: Node) {
        val toggle = node as ToggleNode
        toggle.toggleEnabled = true
        // True only when offValue goes from null to set, or the reverse. Replacing one non-null
        // action with another leaves it false.
        val offValueSwitched = (toggle.offValue == null) != (offValue == null)
        if (offValueSwitched) {
            toggle.resetState()
            refreshNode(toggle)
        }
        toggle.offValue = offValue
        // Read before update so it compares against the node's previous checked value.
        val checkedChanged = toggle.checked != checked
        toggle.update(interactionSource, indication, false, checked, null, null, onValue)
        if (checkedChanged || offValueSwitched) {
            toggle.pointerInputNode?.resetPointerInputHandler()
            toggle.attachDelegates(false)
            toggle.attachDelegates(true)
        }
    }

    /**
     * Folds interaction source, indication and checked with the 31 multiplier, where null fields
     * add 0. Constant false and true terms fill the fixed slots.
     */
    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + checked.hashCode()
        // Unset optional values contribute 0
        result = 31 * 31 * result
        result = 31 * result + onValue.hashCode()
        result = 31 * 31 * result + (offValue?.hashCode() ?: 0)
        result = 31 * 31 * result + true.hashCode()
        return result
    }

}
