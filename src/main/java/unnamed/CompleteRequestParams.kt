package unnamed

import kotlinx.serialization.Serializable

/**
 * Only argument and ref are required; context and meta default to null, so a request may leave
 * them out.
 */
@Serializable
data class CompleteRequestParams(

    val argument: Argument,

    val ref: RequestReference,

    val context: Context? = null,

    val meta: RequestMeta? = null
) {

    /**
     * The argument's information
     */
    @Serializable
    data class Argument(
        /**
         * The name of the argument
         */
        val name: String,

        /**
         * The value of the argument to use for completion matching.
         */
        val value: String
    )

    @Serializable
    data class Context(
        /**
         * Previously-resolved variables in a URI template or prompt.
         */
        val arguments: Map<String, String>? = null
    )
}
