/*
 * A modifier element that wraps a callback. It creates a CallbackNode holding the callback,
 * updates an existing node's callback in place, and treats two elements as equal only when they
 * hold the same callback instance.
 */
package unnamed

class ListenerModifierElement(val callback: cd2) : g14() {

    override fun f(): b14 {
        return CallbackNode(this.callback)
    }

    override fun h(node: b14) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = this.callback
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ListenerModifierElement && this.callback === other.callback)
    }
}
