/*
 * Compose modifier element that keeps a CallbackState node bound to its callback; equality and
 * hash rest only on the callback, so an element carrying an equal callback counts as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigPreferenceElement(
    val value: Callback,
): ModifierNodeElement<CallbackState>() {

  override fun create(): CallbackState {
    val state = CallbackState()
    state.callback = value
    return state
  }

  override fun update(
    node: CallbackState
  ) {
    val state = node
    val current = state.callback
    val newCallback = value
    // The node is reset before it takes a differing callback.
    if (current != newCallback) {
      state.reset()
      state.callback = newCallback
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfigPreferenceElement) return false
    if (other.value != value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode() * 31
  }
}
