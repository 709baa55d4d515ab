/*
 * Packs eleven suspend bodies, chosen by variant, into one SuspendLambda that also serves as a
 * three-argument function. A call to invoke casts its arguments and builds a new SuspendHandler
 * that carries the captured values and the caller's continuation. It then starts that handler by
 * calling invokeSuspend with a successful Unit. invokeSuspend is a resumable state machine: it
 * reads label, runs up to a call that may suspend, keeps what it needs later in first, second or
 * third, and returns COROUTINE_SUSPENDED; the continuation later calls it again with the callee's
 * result. The file-level suppressions allow access to internal library members such as
 * ThrowingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import io.ktor.http.parseHeaderValue
import io.modelcontextprotocol.kotlin.sdk.server.ClientConnection
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequest
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptResult
import io.modelcontextprotocol.kotlin.sdk.types.McpException
import io.modelcontextprotocol.kotlin.sdk.types.McpJson
import io.modelcontextprotocol.kotlin.sdk.types.PromptMessage
import io.modelcontextprotocol.kotlin.sdk.types.Role
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Three-argument suspend lambdas from several call sites sharing one class; [variant] selects the body,
 * [label] is the resume point and [first], [second] and [third] hold captured values and suspended locals.
 */
class SuspendHandler : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Zero means the body has not started. Each branch sets it just before a call that may
     * suspend, so the next invokeSuspend continues after that call, and any label a branch does
     * not expect ends in error().
     */
    var label: Int = 0
    /**
     * Holds per-call arguments such as the scope, hook, collector or request, and, in some
     * variants, a value that must outlive a suspension: the failure in variant 2, the buffer in
     * variant 4 and the package name in variant 5.
     */
    var first: Any? = null
    /**
     * Fixed at construction. invoke passes it to the handler it creates, so both run the same
     * body.
     */
    val variant: Int
    var second: Any? = null
    /**
     * Mostly the captured dependency, such as a handler, decompressor, repository or session. In
     * variant 4 it holds the pipeline subject instead.
     */
    var third: Any? = null

    /**
     * Used by variants 0, 8, 9 and 10, which capture two values. The arity of 3 passed to the base
     * class matches Function3.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.second = second
        this.third = third
    }

    /**
     * Never runs a body on this instance. It copies the captured values into a new handler whose
     * completion is p3, stores the per-call arguments in that handler's fields and starts it at
     * label 0. It returns either the body's result or COROUTINE_SUSPENDED, and a wrong argument
     * type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = p1 as ActionScope
                // The input is only type-checked; the body of variant 0 never reads it.
                p2 as ActionInput
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(second as ScopedBlock, third as ActionHost, completion, 0)
                handler.first = scope
                return handler.invokeSuspend(Result.success(unit))
            }
            1 -> {
                val scope = p1 as ChannelScope
                val event = p2 as ChannelEvent
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(third as DispatchingHandler, completion, 1)
                handler.first = scope
                handler.second = event
                return handler.invokeSuspend(Result.success(unit))
            }
            2 -> {
                val step = p1 as PipelineStep
                // Variant 2 requires Unit as its second argument and keeps only the pipeline step.
                p2 as Unit
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(third as Function3<Any?, Any?, Any?, Any?>, completion, 2)
                handler.second = step
                return handler.invokeSuspend(Result.success(unit))
            }
            3 -> {
                val hook = p1 as ResponseHook
                val call = p2 as ClientCall
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(third as Decompressor, completion, 3)
                handler.first = hook
                handler.second = call
                return handler.invokeSuspend(Result.success(unit))
            }
            4 -> {
                val step = p1 as PipelineStep
                val completion = p3 as Continuation<Any?>
                // Variant 4 captures nothing. The subject p2 is stored uncast in third, because
                // invokeSuspend tests whether it is a ByteChannel.
                val handler = SuspendHandler(3, completion)
                handler.second = step
                handler.third = p2
                return handler.invokeSuspend(Result.success(unit))
            }
            5 -> {
                // The connection is only type-checked; the prompt is built from the request alone.
                p1 as ClientConnection
                val request = p2 as GetPromptRequest
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(third as ConfigRepository, completion, 5)
                handler.second = request
                return handler.invokeSuspend(Result.success(unit))
            }
            6 -> {
                val raw = p1 as RawParams
                val context = p2 as RequestContext
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(third as Function3<Any?, Any?, Any?, Any?>, completion, 6)
                handler.first = raw
                handler.second = context
                return handler.invokeSuspend(Result.success(unit))
            }
            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(completion, third as ConfigRepository)
                handler.first = collector
                // The summary mode is stored uncast in second; invokeSuspend casts it to
                // RecordSummaryMode.
                handler.second = p2
                return handler.invokeSuspend(Result.success(unit))
            }
            8 -> {
                val call = p1 as ToolCall
                p2 as RequestContext
                val completion = p3 as Continuation<Any?>
                // Variants 8, 9 and 10 capture the same pair, a ServerRegistry and a
                // ServerSession, and differ only in the request type they route.
                val handler = SuspendHandler(second as ServerRegistry, third as ServerSession, completion, 8)
                handler.first = call
                return handler.invokeSuspend(Result.success(unit))
            }
            9 -> {
                val request = p1 as GetPromptRequest
                p2 as RequestContext
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(second as ServerRegistry, third as ServerSession, completion, 9)
                handler.first = request
                return handler.invokeSuspend(Result.success(unit))
            }
            else -> {
                val request = p1 as ResourceRead
                p2 as RequestContext
                val completion = p3 as Continuation<Any?>
                val handler = SuspendHandler(second as ServerRegistry, third as ServerSession, completion, 10)
                handler.first = request
                return handler.invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Each branch reads label first and treats 0 as the first entry and any other known label as a
     * resume point. result.getOrThrow rethrows an exception delivered by a resumed callee, so
     * failures surface at the point where the body would have continued.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = first as ActionScope?
                    val block = second as ScopedBlock
                    val host = third as ActionHost?
                    val binding = ActionBinding(host, 4, scope)
                    // If the block suspends, its resume lands in the state-1 branch, which only
                    // checks the result and returns Unit.
                    label = 1
                    if (block.invoke(binding, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val unit = Unit
                // Scope and event are read into locals before the fields are cleared below, so
                // DispatchBlock still receives them.
                val scope = first as ChannelScope?
                val event = second as ChannelEvent?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = third as DispatchingHandler
                    // After clearing, the suspended handler no longer references the event or
                    // scope while the dispatch runs.
                    first = null
                    second = null
                    label = 1
                    // Runs DispatchBlock in the captured handler's own coroutine context. Any
                    // value other than COROUTINE_SUSPENDED is replaced by Unit.
                    val outcome = CoroutineSupport.withContextOf(
                        handler.context, DispatchBlock(handler, event, scope, null, 2), this
                    )
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val step = second as PipelineStep
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // null when the receive finished without an error
                var failure: Throwable? = null
                // Set only when resuming from label 2, so the error handler is not called twice
                // for the same failure.
                var handled = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The failure was saved in first before the handler was called, because
                        // locals do not survive a suspension.
                        failure = first as Throwable
                        result.getOrThrow()
                        handled = true
                    } else {
                        // A receive that failed after suspending arrives as a failed result.
                        // Catching it here sends it through the same failure handling as a
                        // synchronous throw.
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // The receive runs inside CoroutineSupport.scoped. Any exception it throws
                        // becomes failure instead of escaping.
                        val receive = ReceiveBlock(step, null, 9)
                        second = step
                        label = 1
                        if (CoroutineSupport.scoped(receive, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The failure is rethrown only when the call's lifecycle is no longer running. For
                // example, if the receive throws and the handler returns without suspending, the
                // exception reaches the caller on a stopped call, while on a running call it is
                // swallowed and Unit is returned.
                if (failure != null) {
                    if (!handled) {
                        val handler = third as Function3<Any?, Any?, Any?, Any?>
                        val call = step.context as ClientCall
                        second = step
                        first = failure
                        label = 2
                        // The handler gets the call from the step context and the failure, with
                        // this handler as continuation. Label 2 lets a suspended handler resume
                        // straight into the lifecycle check.
                        if (handler.invoke(call, failure, this) === suspended) {
                            return suspended
                        }
                    }
                    if (!(step.context as ClientCall).lifecycle().isRunning()) {
                        throw failure
                    }
                }
                return Unit
            }
            3 -> {
                val unit = Unit
                // Hook and call are read before first and second are cleared; the rest of this
                // branch uses only these locals.
                val hook = first as ResponseHook?
                val call = second as ClientCall?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val decompressor = third as Decompressor
                    first = null
                    second = null
                    // Label 1 is set before any check, and transformBody is the only call here
                    // that can suspend, so a resume simply returns Unit.
                    label = 1
                    val logger = DecompressionLog.logger
                    val encodingHeader = call!!.response().headers().get("Content-Encoding")
                    val requestedKey = DecompressionKeys.requested
                    val attributes = call.attributes
                    val suppressedKey = DecompressionKeys.suppressed
                    val outcome: Any?
                    if (attributes.asMap().containsKey(suppressedKey)) {
                        logger.trace("Skip decompression for " + ResponseDescriptions.describe(call.response()) + " because it is suppressed.")
                        outcome = unit
                    } else if (encodingHeader == null) {
                        logger.trace("Skip decompression for " + ResponseDescriptions.describe(call.response()) + " because no content encoding provided.")
                        outcome = unit
                    } else {
                        val encodings = parseHeaderValue(encodingHeader)
                        // A chain of more than two codings is refused before any decoding. For
                        // example, "gzip, deflate, br" parses to three values and throws
                        // DecompressionLimitException, while "gzip, br" passes.
                        if (encodings.size > 2) {
                            if (logger.isTraceEnabled()) {
                                logger.trace(
                                    "Rejecting decompression for " + ResponseDescriptions.describe(call.response()) +
                                        " because the Content-Encoding chain of length " + encodings.size +
                                        " exceeds the configured limit of 2."
                                )
                            }
                            throw DecompressionLimitException(
                                "Content-Encoding chain of length ${encodings.size} exceeds the configured limit of 2. This may indicate a decompression bomb.",
                                null
                            )
                        }
                        val matched = ArrayList<EncoderEntry>()
                        // Each header value is looked up in the encoder map. Unknown values are
                        // skipped, so matched keeps the header order of the known ones.
                        for (headerValue in encodings) {
                            val entry = decompressor.encoders[headerValue.value]
                            if (entry != null) {
                                matched.add(entry)
                            }
                        }
                        if (matched.isEmpty()) {
                            logger.trace("Skip decompression for " + ResponseDescriptions.describe(call.response()) + " because no suitable encoders found.")
                            outcome = unit
                        } else {
                            val names = ArrayList<String>(matched.size)
                            for (entry in matched) {
                                names.add(entry.encoder.name)
                            }
                            // When only some codings have encoders, the others are recorded on the
                            // response. For example, header "gzip, x-custom" with a single encoder
                            // named "gzip" gives names [gzip] and remaining [x-custom]. When every
                            // coding matched, the remaining list is set to null.
                            if (encodings.size > matched.size) {
                                val allNames = ArrayList<Any?>(encodings.size)
                                val iterator = encodings.iterator()
                                while (iterator.hasNext()) {
                                    allNames.add(iterator.next().value)
                                }
                                // minus drops every header value equal to a matched encoder's
                                // name, so remaining keeps the header values not named by any
                                // matched encoder.
                                val remaining = allNames.minus(names.toSet())
                                call.response().setRemainingEncodings(remaining)
                                logger.trace(
                                    "Skip some of decompression for " + ResponseDescriptions.describe(call.response()) +
                                        " because no suitable encoders found for " + remaining
                                )
                            } else {
                                call.response().setRemainingEncodings(null)
                            }
                            // The decoded encoder names are stored on the call before the body is
                            // transformed.
                            call.attributes.put(DecompressionLog.decodedEncodingsKey, names)
                            // DecodeBlock receives the matched entries in header order and the
                            // call. A result other than COROUTINE_SUSPENDED is replaced by Unit.
                            var transformed = hook!!.transformBody(DecodeBlock(matched, call, null, 1), this)
                            if (transformed !== suspended) {
                                transformed = unit
                            }
                            outcome = transformed
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val unit = Unit
                // Step and subject come from second and third on first entry and on every resume.
                // This works because each suspending path below writes them back before it
                // suspends.
                val step = second as PipelineStep?
                val subject = third
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val transformed: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val text = result.getOrThrow()
                            // Resuming after readText, the String is wrapped the same way as on
                            // the direct path.
                            transformed = TextSources.of(0, 14, text as String)
                        } else if (state == 3) {
                            // Resuming after the copy flow finished, the buffer kept in first is
                            // now filled, so its snapshot is the transformed value.
                            val buffer = first as SinkBuffer
                            result.getOrThrow()
                            transformed = buffer.snapshot()
                        } else {
                            if (state != 4) {
                                // proceedWith has already run, so nothing is left but to return
                                // Unit.
                                if (state == 5) {
                                    result.getOrThrow()
                                    return unit
                                }
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            transformed = result.getOrThrow()
                        }
                    } else {
                        transformed = result.getOrThrow()
                    }
                } else {
                    result.getOrThrow()
                    // Only a ByteChannel subject is converted. Any other subject returns Unit at
                    // once, without logging or proceeding.
                    val isChannel = subject is ByteChannel
                    val channel: ByteChannel? = if (isChannel) subject else null
                    if (channel == null) {
                        return unit
                    }
                    val context = step!!.context
                    // The expected response type chooses the conversion. ByteArray reads all
                    // bytes, ByteSource depends on the content type, and any other type except
                    // ByteChannel goes to the stream conversions.
                    val expected = ExpectedTypes.of(context as ClientCall).type
                    // When ByteChannel itself is expected, transformed stays null, which is logged
                    // as having no default transformation and is not proceeded with.
                    if (expected != ByteChannel::class) {
                        if (expected == ByteArray::class) {
                            second = step
                            third = subject
                            label = 1
                            transformed = ChannelReads.readBytes(channel, this)
                            if (transformed === suspended) {
                                return suspended
                            }
                        } else if (expected != ByteSource::class) {
                            second = step
                            third = subject
                            // These conversions return without suspending. Their value, or null,
                            // then falls through to the logging and proceed step below.
                            label = 4
                            val streamChannel: ByteChannel? = if (isChannel) subject else null
                            if (streamChannel != null) {
                                val streamType = ExpectedTypes.of(context).type
                                // An InputStream gets a ChannelInputStream over the channel and a
                                // ByteStream gets Streams.toStream; any other type gives null.
                                transformed = if (streamType == InputStream::class) {
                                    ChannelInputStream(0, streamChannel)
                                } else if (streamType == ByteStream::class) {
                                    Streams.toStream(step, streamChannel)
                                } else {
                                    null
                                }
                            } else {
                                transformed = null
                            }
                            if (transformed === suspended) {
                                return suspended
                            }
                        } else {
                            val call = context
                            val mediaType: MediaType
                            // A BadContentTypeException is rethrown as ContentTypeFormatException,
                            // whose message includes the raw Content-Type header.
                            try {
                                mediaType = ResponseDescriptions.contentType(context.response())
                            } catch (e: BadContentTypeException) {
                                throw ContentTypeFormatException(
                                    "Illegal Content-Type header format: " + call.response().headers().get("Content-Type"), e
                                )
                            }
                            // Text media types are read as a string, binary stream types are
                            // copied into a buffer, and any other media type gives null.
                            if (mediaType.matches(TextMediaTypes.any)) {
                                val charset: Charset? = MediaTypeCharsets.charsetOf(ResponseDescriptions.contentType(call.response()))
                                // When the content type yields no charset,
                                // DefaultCharsets.fallback decodes the text.
                                val effectiveCharset = charset ?: DefaultCharsets.fallback
                                second = step
                                third = subject
                                label = 2
                                val text = Transformations.readText(channel, effectiveCharset, this)
                                if (text === suspended) {
                                    return suspended
                                }
                                transformed = TextSources.of(0, 14, text as String)
                            } else if (mediaType.matches(BinaryMediaTypes.stream)) {
                                val sourceCompanion = ByteSource.Companion
                                val buffer = SinkBuffer(1)
                                val stream = Streams.toStream(step, channel)
                                val copy = CopyBlock(buffer, null, 9)
                                second = step
                                third = subject
                                // The buffer goes into first before collecting, so the state-3
                                // resume can take its snapshot.
                                first = buffer
                                label = 3
                                val read = CopyBlock(stream, null, 28)
                                // The channel is turned into a stream, read through a FlowAdapter
                                // and collected into the buffer by BlockCollector. A collection
                                // that completes directly counts as Unit.
                                val collected = FlowAdapter(6, read).collect(BlockCollector(copy), this)
                                if ((if (collected !== suspended) unit else collected) === suspended) {
                                    return suspended
                                }
                                transformed = buffer.snapshot()
                            } else {
                                transformed = null
                            }
                        }
                    } else {
                        transformed = null
                    }
                }
                // A null result leaves the subject unchanged. A trace line names the subject
                // class, the expected type and the response, and the pipeline is not advanced
                // here.
                if (transformed == null) {
                    val logger = Transformations.logger
                    val subjectClass = subject!!::class
                    logger.trace(
                        "No Default Transformations found for " + subjectClass + " and expected type " +
                            ExpectedTypes.of(step!!.context as ClientCall) + " for call " +
                            ResponseDescriptions.describe(step.context.response())
                    )
                } else {
                    val logger = Transformations.logger
                    val subjectClass = subject!!::class
                    logger.trace(
                        "Transformed " + subjectClass + " to " + transformed::class + " for " +
                            ResponseDescriptions.describe((step!!.context as ClientCall).response())
                    )
                    // Fields are cleared and label 5 is set before proceedWith, so a suspended
                    // proceed resumes into the branch that only returns Unit.
                    second = null
                    third = null
                    first = null
                    label = 5
                    if (step.proceedWith(transformed, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val request = second as GetPromptRequest?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val packageName: String
                val records: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the package name comes back from first and the records from the
                    // result, so both paths meet at the encoding below.
                    packageName = first as String
                    records = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val arguments = request!!.arguments
                    // A missing argument map or a missing package_name gives an empty name, which
                    // is still used for the query and both texts.
                    var name: String? = if (arguments != null) arguments["package_name"] else null
                    if (name == null) {
                        name = ""
                    }
                    packageName = name
                    val store = third as ConfigRepository
                    second = null
                    first = packageName
                    label = 1
                    // Loads at most 100 recent records for the package on Dispatchers.IO. The
                    // lambda is started with this handler as continuation, so a suspension resumes
                    // at label 1.
                    records = (suspend { withContext(Dispatchers.IO) { store.recordDao.getRecent(packageName, 100) } })
                        .startCoroutineUninterceptedOrReturn(this)
                    if (records === suspended) {
                        return suspended
                    }
                }
                val list = records as List<RecordEntity>
                val json: Json = McpToolHelpers.json
                // The records are encoded as a JSON list and appended after the instruction text.
                // For example, package_name "demo.app" gives the description "Analyze hook records
                // for demo.app" and one user message that quotes 'demo.app'.
                val encoded = json.encodeToString(ListSerializer(RecordEntity.serializer()), list)
                val description = "Analyze hook records for $packageName"
                val messages = listOf(
                    PromptMessage(
                        Role.User,
                        TextContent(
                            "Here are the recent hook records for package '$packageName'. Analyze them for patterns, anomalies, or notable behavior:\n\n$encoded"
                        )
                    )
                )
                return GetPromptResult(messages, description)
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val raw = first as RawParams
                    val context = second as RequestContext?
                    val params: TypedParams
                    try {
                        val json = McpJson
                        val elementJson = McpJson
                        // Params are converted by a round trip: the raw object is encoded to a
                        // JsonElement and decoded as TypedParams with McpJson, so the two serial
                        // shapes must agree.
                        val element: JsonElement = elementJson.encodeToJsonElement(RawParams.serializer(), raw)
                        params = json.decodeFromJsonElement(TypedParams.serializer(), element)
                    } catch (e: SerializationException) {
                        // Only a SerializationException becomes McpException with -32602, the
                        // JSON-RPC code for invalid params; other exceptions pass through
                        // unchanged.
                        throw McpException(-32602, "Invalid params", cause = e)
                    }
                    val handler = third as Function3<Any?, Any?, Any?, Any?>
                    first = raw
                    second = context
                    label = 1
                    // The typed params and the context go to the captured handler. Its result,
                    // whether direct or delivered on resume, is returned cast to RpcResult?.
                    outcome = handler.invoke(params, context, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome as RpcResult?
            }
            7 -> {
                val unit = Unit
                val repository = third as ConfigRepository
                // Repository and DAO are read on every entry, including resume, because they come
                // from the captured third field.
                val dao = repository.recordDao
                val collector = first as FlowCollector<Any?>?
                val order = second
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The summary mode is chosen by ordinal: ByType (0) follows the counts per type,
                    // ByApp (1) the counts per package. Any other ordinal ends as an unmatched when
                    // branch.
                    val ordinal = (order as RecordSummaryMode).ordinal
                    val flow: kotlinx.coroutines.flow.Flow<Any?>
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                        val query = repository.recordDatabase.invalidationTracker.createFlow("RecordEntity")
                        // Each emission of the RecordEntity invalidation flow re-runs the
                        // per-package count on Dispatchers.IO, so the collector receives a new
                        // summary per emission.
                        flow = query.map { withContext(Dispatchers.IO) { dao.countByPackage() } }
                    } else {
                        val query = repository.recordDatabase.invalidationTracker.createFlow("RecordEntity")
                        // Here the flow counts per record type, again on Dispatchers.IO for each
                        // emission.
                        flow = query.map { withContext(Dispatchers.IO) { dao.countByType() } }
                    }
                    first = null
                    second = null
                    label = 1
                    // A ThrowingCollector carries an exception, which is thrown before any
                    // collection starts.
                    if (collector is ThrowingCollector) {
                        throw collector.e
                    }
                    // Collection uses this handler as continuation and returns only when the flow
                    // completes or fails; the state-1 resume then returns Unit.
                    val collected = (suspend { flow.collect(collector!!) }).startCoroutineUninterceptedOrReturn(this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // Starts as COROUTINE_SUSPENDED, so a suspending callTool returns that marker
                // unchanged, while a direct result replaces it.
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val call = first as ToolCall?
                    val registry = second as ServerRegistry
                    val session = third as ServerSession?
                    first = call
                    label = 1
                    // Routes the tool call through the registry with the session. On resume at
                    // label 1, the callTool result is returned as it is.
                    val called = registry.callTool(session, call, this)
                    if (called !== outcome) {
                        outcome = called
                    }
                }
                return outcome
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val request = first as GetPromptRequest
                    val registry = second as ServerRegistry
                    val session = third as ServerSession
                    first = request
                    label = 1
                    val descriptor = request.params
                    val logger = ServerLog.logger
                    logger.info(PromptLogMessage(descriptor, 0))
                    // The prompt is looked up by the name in the request params, after an info
                    // line is logged.
                    val registration = registry.prompts.lookup(descriptor.name) as PromptRegistration?
                    if (registration != null) {
                        // The registered handler gets the session's connection and the whole
                        // request. A direct result is cast to GetPromptResult?, and
                        // COROUTINE_SUSPENDED is passed back unchanged.
                        outcome = registration.handler.invoke(session.connection, request, this)
                        if (outcome !== suspended) {
                            outcome = outcome as GetPromptResult?
                        }
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        logger.warn(PromptLogMessage(descriptor, 1))
                        // An unknown name is logged as a warning and rejected with -32602. For
                        // example, an unregistered name "summary" gives "Prompt not found:
                        // summary".
                        throw McpException(-32602, "Prompt not found: " + descriptor.name)
                    }
                }
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val request = first as ResourceRead
                    val registry = second as ServerRegistry
                    val session = third as ServerSession
                    first = request
                    label = 1
                    val uri = request.params().uri()
                    val logger = ServerLog.logger
                    logger.info(ResourceLogMessage(uri, 4))
                    // The URI is first matched against exact resource registrations.
                    val registration = registry.resources.lookup(uri) as ResourceRegistration?
                    if (registration != null) {
                        // As with prompts, the handler gets the connection and request; a direct
                        // result is cast to ResourceResult?.
                        outcome = registration.handler.invoke(session.connection, request, this)
                        if (outcome !== suspended) {
                            outcome = outcome as ResourceResult?
                        }
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        val templates = (registry.resourceTemplates.entries as Map<*, *>).values as Iterable<*>
                        val matches = ArrayList<Any?>()
                        val iterator = templates.iterator()
                        // With no resource templates registered, matches stays empty, so candidate
                        // is null.
                        if (!iterator.hasNext()) {
                            val matchIterator = matches.iterator()
                            val candidate: Any?
                            if (!matchIterator.hasNext()) {
                                candidate = null
                            } else {
                                candidate = matchIterator.next()
                                if (matchIterator.hasNext()) {
                                    matchIterator.next()
                                    Invariants.check((candidate as TemplateMatch).values)
                                    throw NullPointerException()
                                }
                            }
                            val match = candidate as TemplateMatch?
                            if (match == null) {
                                logger.warn(ResourceLogMessage(uri, 5))
                                val data = buildJsonObject {
                                    put("uri", uri)
                                }
                                // A URI with no registration is logged as a warning and rejected
                                // with -32002, carrying a data object that holds only that uri.
                                throw McpException(-32002, "Resource not found", data)
                            }
                            if (match.pattern == null && match.values == null) {
                                logger.info(TemplateLogMessage(6))
                                throw NullPointerException()
                            }
                            Unreachable.raise()
                        } else {
                            iterator.next()!!
                            Unreachable.raise()
                        }
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Variant 7 captures only the repository; invoke later sets the collector and the summary
     * mode.
     */
    constructor(completion: Continuation<Any?>?, repository: ConfigRepository) : super(3, completion) {
        variant = 7
        third = repository
    }

    /**
     * Used by variants 1, 2, 3, 5 and 6, which capture one value, stored in third.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.third = third
    }

    /**
     * Variant 4 captures nothing. The arity is passed to the base class, and invoke passes 3.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        variant = 4
    }
}
