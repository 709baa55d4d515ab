/*
 * Receives request bodies through the engine's receive pipeline and sends responses through the
 * outgoing send pipeline.
 */
package unnamed

/**
 * Interface for receiving request bodies and sending responses.
 */
internal interface RequestSender : ResponseWriter {
    val engine: IncomingRequest
    val pipeline: OutgoingResponse

    @Throws(NullPointerError::class)
    override suspend fun receive(typeInfo: TypeInfo): Any? = receiveBody(typeInfo)

    override suspend fun respond(message: Any?, typeInfo: TypeInfo) {
        pipeline.call.attributes.put(ResponseTypeKey, typeInfo)
        // A null message is sent as the NullBody marker, because the pipeline needs a non-null
        // subject.
        pipeline.sendPipeline.execute(this, message ?: NullBody)
    }
}

/**
 * Receives the request body converted to the type described by [typeInfo].
 */
private suspend fun RequestSender.receiveBody(typeInfo: TypeInfo): Any? {
    // The first receive finds no token and stores DefaultsHolder. A later receive finds it and
    // feeds it into the pipeline in place of the channel.
    val defaults = attributes.getOrNull(ReceiveTokenKey)
    if (defaults == null) {
        attributes.put(ReceiveTokenKey, DefaultsHolder)
    }

    attributes.put(ReceiveTypeKey, typeInfo)

    val converted = engine.receivePipeline.execute(this, defaults ?: engine.receiveChannel())

    if (converted == NullBody) return null
    // The marker coming back unchanged means no stage could reread the body.
    if (converted === DefaultsHolder) throw BodyAlreadyConsumedException("Request body has already been consumed (received).")
    // A converted value that is not an instance of the requested type throws NullPointerError.
    if (!typeInfo.type.isInstance(converted)) throw NullPointerError(typeInfo.kotlinType)
    return converted
}
