package unnamed

/** A method picked in the dex browser or parsed from a smali reference; type names in Java form. */
data class MethodSignature(
    @JvmField val owner: String,
    @JvmField val name: String,
    @JvmField val parameterTypes: List<String>,
    @JvmField val returnType: String,
)
