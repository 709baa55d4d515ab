/*
 * Handles a call with an error code when no handler has dealt with it yet; reset passes its
 * context to StateFactory.execute.
 */
package unnamed

import kotlin.reflect.typeOf

object ModelLoadCoroutine {
    public suspend fun loadModel(context: CallContext<Unit, ServerCall>) {
        val call = context.call
        if (!CallStatus.isHandled(call)) {
            // The code comes from the pipeline first, then the call's STATUS attribute, then the
            // default.
            val code = call.pipeline.errorCode()
                ?: call.attributes.getOrNull(CallAttributeKeys.STATUS)
                ?: ErrorCode.DEFAULT_CODE
            // If typeOf throws, the descriptor is built with a null type instead of failing the
            // call.
            val kType = try {
                typeOf<ErrorCode>()
            } catch (e: Throwable) {
                null
            }
            call.receive(code, TypeDescriptor(ErrorCode::class, kType))
        }
    }

    public suspend fun reset(context: CallContext<Unit, ServerCall>) {
        StateFactory.execute(context)
    }

}
