package unnamed

// Suspending block that passes the scope it is given and the captured values on to ag6.h.
fun ChatSendContinuation(
    state: l11,
    target: ks4,
    onStart: rc2,
    onEnd: rc2,
    onUpdate: dd2,
    onCancel: rc2
): suspend (hd6) -> Unit = { scope ->
    ag6.h(scope, state, target, onStart, onEnd, onUpdate, onCancel)
}
