/*
 * Starts a text input session from a modifier node. It first checks that the node is attached and
 * that no session is registered in its modifier locals, then hands the session block to the
 * platform owner.
 */
package unnamed

val sessionElement =
    ProvidableKey(1, SessionDefaults.INITIAL)

suspend fun TextInputModifierNode.startTextInputSession(
    session: CoroutineBlock
) {
    // An unattached node reports an invalid state and returns without starting anything.
    if (!node.isAttached) {
        Errors.invalidState("establishTextInputSession called from an unattached node")
        return
    }

    val owner = NodeLookup.requireOwner(this)
    val locals = NodeLookup.requireCoordinator(this).modifierLocal_current as ModifierLocalMap

    // A session may only be started when none is registered yet.
    if (ModifierLocalLookup.get(locals, sessionElement) == null) {
        runTextInputSession(owner, session)
    } else {
        SessionErrors.alreadyActive()
    }
}

/**
 * The owner must be a PlatformSessionOwner, or the cast throws; the Nothing return type means this
 * call never completes normally.
 */
suspend fun runTextInputSession(owner: SessionOwner, session: SuspendCallable2): Nothing =
    (owner as PlatformSessionOwner).runInSession(session)
