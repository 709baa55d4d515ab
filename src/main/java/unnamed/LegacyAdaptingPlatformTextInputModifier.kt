/*
 * A modifier element that creates a TextInputModifierNode from a service adapter, a text field
 * state and a selection manager. On update, it moves an existing node onto its current values.
 * Equality and hashing cover all three fields, but equals compares the adapter by value and the
 * other two by identity.
 */
package unnamed

class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: TextFieldStateHolder,
    val textFieldSelectionManager: SelectionManager
) : g14() {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is LegacyAdaptingPlatformTextInputModifier -> serviceAdapter == other.serviceAdapter &&
                    this.legacyTextFieldState === other.legacyTextFieldState &&
                    this.textFieldSelectionManager === other.textFieldSelectionManager
            else -> false
        }
    }

    override fun f(): b14 = TextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    /**
     * An attached node is first stopped and unregistered from its old adapter. After the adapter
     * is swapped, it is set as the new adapter's textInputModifierNode. A detached node only has
     * its fields replaced.
     */
    override fun h(node: b14) {
        val textInputModifierNode = node as TextInputModifierNode
        if (textInputModifierNode.attached) {
            textInputModifierNode.serviceAdapter.stopInput()
            textInputModifierNode.serviceAdapter.unregister(textInputModifierNode)
        }
        textInputModifierNode.serviceAdapter = serviceAdapter
        if (textInputModifierNode.attached) {
            // An adapter that already holds a node is logged as an error, but its node is still
            // overwritten.
            if (textInputModifierNode.serviceAdapter.textInputModifierNode != null) {
                Logger.error("Expected textInputModifierNode to be null")
            }
            textInputModifierNode.serviceAdapter.textInputModifierNode = textInputModifierNode
        }
        textInputModifierNode.legacyTextFieldState = legacyTextFieldState
        textInputModifierNode.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int = 31 * (31 * serviceAdapter.hashCode() + legacyTextFieldState.hashCode()) + textFieldSelectionManager.hashCode()

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyTextFieldState, textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
