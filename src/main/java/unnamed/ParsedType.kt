package unnamed

/** A type descriptor read from the start of a string: its Java name and the index after it. */
data class ParsedType(@JvmField val name: String, @JvmField val endIndex: Int)
