package unnamed

/** A field picked in the dex browser or parsed from a smali reference; isStatic is null when unknown. */
data class TaggedValue(
    @JvmField val owner: String,
    @JvmField val name: String,
    @JvmField val isStatic: Boolean?,
    @JvmField val type: String,
)
