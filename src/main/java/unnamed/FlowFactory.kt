package unnamed

object FlowFactory {

    val defaultScope = ScopeHolder(27)

    public val defaultOptions = DecodeOptions()

    public val defaultBuffer = BufferSpec(2)

    val defaultPolicy = PolicySpec(1)

    fun create(
        state: NodeState,
        orientation: Orientation,
        enabled: Boolean,
        reversed: Boolean,
        callback: Callback,
    ): Modifier2 {
        return SizeNodeElement(state, orientation, enabled, reversed, callback)
    }

    /**
     * Runs the task at default priority, then packs the value it recorded into a [Position].
     */
    suspend fun sampleElapsed(owner: StateOwner, amount: Long): Position {
        val recorded = FloatValue()
        // The value is read only after runWithPriority returns, so the task must have written into
        // recorded by then.
        owner.runWithPriority(RunPriority.Default, CoroutineTask(owner, amount, recorded, null, 3))
        // The packed result is wrapped as a Position.
        val packed = owner.packPosition(recorded.value)
        return Position(packed)
    }
}
