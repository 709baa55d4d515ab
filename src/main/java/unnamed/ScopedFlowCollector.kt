/*
 * Dispatches each incoming value to one of four behaviours chosen by variant, with the untyped
 * fields taking a different role in each: relaunching a scoped flow block after cancelling the
 * previous one, attaching or detaching a modifier node, counting press, hover and focus events, or
 * reporting which keys changed in an int array. Fields are cast where used.
 */
package unnamed

class ScopedFlowCollector(
    val scope: Any?,
    val keys: Any?,
    val indices: Any?,
    val collector: Any?,
    // Selects which of the collector behaviours invoke runs.
    val variant: Int
): StepFunction
{
    // Builds the change-reporting variant 3, where scope keeps the previous array and keys[i] is
    // compared at position indices[i].
    constructor(
        scope: DataHolder,
        collector: StepFunction,
        keys: Array<String>,
        indices: IntArray
    ) : this(scope, keys, indices, collector, 3);

    // Reports keys whose tracked entry differs from the last stored array. Example: keys [a, b],
    // indices [0, 2], previous [1, 5, 7], values [1, 5, 9]: entry 0 matches, entry 2 goes from 7
    // to 9, so the collector gets {b}.
    suspend fun collectChanged(values: IntArray)
    {
        val keys = this.keys as Array<String>;
        val collector = this.collector as StepFunction;
        val scope = this.scope as DataHolder;

        // Without earlier values every key counts as changed.
        if (scope.value == null)
        {
            collector.invoke(keys.toSet());
        }
        else
        {
            val indices = this.indices as IntArray;
            val changed = ArrayList<String>();

            keys.forEachIndexed { index, key ->
                val state = scope.value;
                if (state == null) {
                    Logger.throwIllegalState("Required value was null.");
                    return
                }

                val entryIndex = indices[index];

                if ((state as IntArray)[entryIndex] != values[entryIndex])
                {
                    changed.add(key);
                }
            }

            // A call where nothing differs does not reach the collector.
            if (changed.isNotEmpty())
            {
                collector.invoke(changed.toSet());
            }
        }

        // Stored after comparing, so the next call is measured against these values.
        scope.value = values;
    }

    override suspend fun invoke(
        value: Any
    )
    {
        when (variant)
        {
            0 ->
            {
                // Here scope holds the last launched job between calls.
                val jobHolder = scope as DataHolder;
                val previousJob = jobHolder.value as LaunchedJob?;

                // Cancel and await the previous child before launching the next one.
                if (previousJob != null)
                {
                    previousJob.cancel(ChildCancelledException("Child of the scoped flow was cancelled"));
                    previousJob.join();
                }

                // keys serves as the launch scope and indices as the flow run by the new block,
                // which also receives the value.
                jobHolder.value = Launcher.launch(
                    keys as LaunchScope,
                    null,
                    4,
                    ScopedFlowBlock(indices as ScopedFlow, collector as StepFunction, value, null),
                    1
                );
            }
            1 ->
            {
                val enabled = value as Boolean;
                val config = indices as NodeConfig;
                val node = scope as ModifierNode;

                // Attaches only when enabled and the node reports itself attached; every other
                // case detaches.
                if (enabled && node.isAttached())
                {
                    NodeOps.attachNode(keys as NodeOwner, node, config.resolve(), collector as NodeCallback, config.mode);
                }
                else
                {
                    NodeOps.detachNode(node);
                }
            }
            2 ->
            {
                val interaction = value as Interaction;
                val focusCount = indices as IntHolder;
                val hoverCount = keys as IntHolder;
                val pressCount = scope as IntHolder;

                // Counts instead of flags, so overlapping events nest: two PressStarted then one
                // PressReleased leaves pressCount at 1, still pressed.
                when (interaction)
                {
                    is PressStarted -> pressCount.value++;
                    is PressReleased -> pressCount.value--;
                    is PressCancelled -> pressCount.value--;
                    is HoverEntered -> hoverCount.value++;
                    is HoverExited -> hoverCount.value--;
                    is FocusGained -> focusCount.value++;
                    is FocusLost -> focusCount.value--;
                }

                val pressed = pressCount.value > 0;
                val hovered = hoverCount.value > 0;
                val focused = focusCount.value > 0;

                val node = collector as InteractionStateNode;
                var changed = false;

                if (node.pressed != pressed)
                {
                    node.pressed = pressed;
                    changed = true;
                }

                if (node.hovered != hovered)
                {
                    node.hovered = hovered;
                    changed = true;
                }

                if (node.focused != focused)
                {
                    node.focused = focused;
                    changed = true;
                }

                // Invalidates the node only when at least one flag flipped, not on every event.
                if (changed)
                {
                    NodeOps.invalidateNode(node);
                }
            }
            else -> collectChanged(value as IntArray);
        }
    }
}
