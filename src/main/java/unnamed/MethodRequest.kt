/*
 * Serializable, subclassable tool arguments that pair a method with optional params.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
open class MethodRequest(val method: RequestMethod, override val params: BaseRequestParams?) : ToolArguments {
    companion object
}
