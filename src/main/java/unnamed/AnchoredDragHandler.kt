/*
 * Wraps another SettleHandler so that a dismiss callback fires once the drag offset reaches a
 * pixel threshold. It checks the offset once before delegating, but only when the derived state is
 * Dismissed. It then checks again after every progress delta. After the delegate settles, in
 * TriggerAndReset mode it reports the drag as ended and dispatches Closed. The offsetState flag is
 * shared across calls, so after one trigger later drags never fire again until other code clears
 * it.
 */
package unnamed

class AnchoredDragHandler(
    private val state: ScrollOffsetState,
    private val draggable: SettleHandler,
    private val animationSpec: ModeAction,
    private val offsetState: MutableState<Boolean>,
    private val positionalThreshold: IntWrapper,
    private val dismissedState: MutableState<DragCallbacks?>,
    private val thresholdMode: MutableState<ResetMode>,
    private val onDragStateChange: MutableState<(Boolean) -> Unit>,
) : SettleHandler {
    override suspend fun dragAndSettle(
        scope: SettleScope,
        initialVelocity: Float,
        onProgress: (Float) -> Unit,
    ): Float {
        // This flag is local to each call, so it limits the callback to once per dragAndSettle. It
        // also decides whether the reset below runs.
        val dismissDispatched = Flag()
        val positionalValue = state.offsetPx.value
        val action = state.derivedOffset.value
        // NaN means there is no usable offset yet, so the threshold check is skipped rather than
        // comparing against NaN.
        if (action == ModeVisibility.Dismissed && !positionalValue.isNaN()) {
            triggerDismissIfPastThreshold(
                dismissDispatched,
                offsetState,
                positionalThreshold,
                dismissedState,
                positionalValue,
            )
        }
        // Forwards progress and checks the dismiss threshold while settling.
        val wrappedDrag: (Float) -> Unit = { delta ->
            onProgress(delta)
            val offset = state.offsetPx.value
            if (!offset.isNaN()) {
                triggerDismissIfPastThreshold(
                    dismissDispatched,
                    offsetState,
                    positionalThreshold,
                    dismissedState,
                    offset,
                )
            }
        }
        // The delegate's remaining velocity is returned unchanged.
        val velocity = draggable.dragAndSettle(scope, initialVelocity, wrappedDrag)
        // The reset only runs when this call dispatched the dismiss. A drag that never crossed the
        // threshold leaves the state alone.
        if (dismissDispatched.value && thresholdMode.value == ResetMode.TriggerAndReset) {
            onDragStateChange.value(false)
            FlowUtils.dispatch(state, ModeVisibility.Closed, animationSpec)
        }
        return velocity
    }

    companion object {
        fun triggerDismissIfPastThreshold(
            dismissDispatched: Flag,
            offsetState: MutableState<Boolean>,
            positionalThreshold: IntWrapper,
            dismissedState: MutableState<DragCallbacks?>,
            position: Float,
        ) {
            // A threshold of zero or less disables the check entirely.
            if (!dismissDispatched.value
                && !offsetState.value
                && positionalThreshold.value > 0
            ) {
                val thresholdPx = positionalThreshold.value
                val distance = Math.abs(position)
                // The sign is ignored and there is a half-pixel tolerance. With a threshold of
                // 100, a position of -99.6 gives 99.6 ≥ 99.5 and triggers, while 99.4 does not.
                if (distance >= thresholdPx - 0.5f) {
                    // Both flags are set before onDismiss runs, so a throwing or re-entrant
                    // callback cannot cause a second dispatch.
                    dismissDispatched.value = true
                    offsetState.value = true
                    dismissedState.value?.onDismiss?.invoke()
                }
            }
        }
    }
}
