// Stand-ins for the library internals whose three-argument suspend lambdas R8 merged into
// SuspendHandler and which no file and no served class reaches: the Ktor client's response
// decompression and default transformations (the client is not a dependency of the app), a Ktor
// pipeline and channel step, and the MCP SDK's private request handlers (tool call, prompt and
// resource lookup). Only the members SuspendHandler uses; calls that take a continuation complete
// at once, loggers log nothing, and nothing throws.
package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

/** A logger that records nothing. */
class PartLogger {
    fun trace(message: String) {}
    fun isTraceEnabled(): Boolean = false
    fun info(message: Any?) {}
    fun warn(message: Any?) {}
}

/** Variant 0: an action's scope, input, block, host and the binding the block runs in. */
class ActionScope
class ActionInput
class ActionHost
class ActionBinding(@JvmField val host: ActionHost?, @JvmField val tag: Int, @JvmField val scope: ActionScope?)
class ScopedBlock {
    fun invoke(binding: ActionBinding, completion: Continuation<*>): Any? = Unit
}

/** Variant 1: a channel scope and event handed to the dispatching handler's context. */
class ChannelScope
class ChannelEvent
class DispatchingHandler(@JvmField val context: CoroutineContext = EmptyCoroutineContext)
class DispatchBlock(
    @JvmField val handler: DispatchingHandler,
    @JvmField val event: ChannelEvent?,
    @JvmField val scope: ChannelScope?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val tag: Int,
)
class ReceiveBlock(@JvmField val step: PipelineStep, @JvmField val completion: Continuation<*>?, @JvmField val tag: Int)

object CoroutineSupport {
    @JvmStatic
    fun withContextOf(context: CoroutineContext, block: DispatchBlock, completion: Continuation<*>): Any? = Unit

    @JvmStatic
    fun scoped(block: ReceiveBlock, completion: Continuation<*>): Any? = Unit
}

/** Variants 2 to 4: a pipeline step over a client call. */
class PipelineStep(@JvmField val context: Any) {
    fun proceedWith(subject: Any, completion: Continuation<*>): Any? = Unit
}

class CallLifecycle {
    fun isRunning(): Boolean = true
}

class CallAttributes {
    private val values = HashMap<Any?, Any?>()
    fun asMap(): Map<Any?, Any?> = values
    fun put(key: Any?, value: Any?) {
        values[key] = value
    }
}

class ClientResponse {
    @JvmField var remainingEncodings: List<*>? = null
    fun headers(): io.ktor.http.Headers = io.ktor.http.Headers.Empty
    fun setRemainingEncodings(encodings: List<*>?) {
        remainingEncodings = encodings
    }
}

class ClientCall {
    @JvmField val attributes = CallAttributes()
    private val response = ClientResponse()
    fun response(): ClientResponse = response
    fun lifecycle(): CallLifecycle = CallLifecycle()
}

/** Variant 3: content-encoding decompression. */
class ContentEncoder(@JvmField val name: String)
class EncoderEntry(@JvmField val encoder: ContentEncoder)
class Decompressor(@JvmField val encoders: Map<String, EncoderEntry> = emptyMap())
class DecodeBlock(
    @JvmField val encoders: List<EncoderEntry>,
    @JvmField val call: ClientCall,
    @JvmField val completion: Continuation<*>?,
    @JvmField val tag: Int,
)
class ResponseHook {
    fun transformBody(block: DecodeBlock, completion: Continuation<*>): Any? = Unit
}

object DecompressionLog {
    @JvmField val logger = PartLogger()
    @JvmField val decodedEncodingsKey = Any()
}

object DecompressionKeys {
    @JvmField val requested = Any()
    @JvmField val suppressed = Any()
}

class DecompressionLimitException(message: String, cause: Throwable?) : IllegalStateException(message, cause)

object ResponseDescriptions {
    @JvmStatic
    fun describe(response: ClientResponse): String = response.toString()

    @JvmStatic
    fun contentType(response: ClientResponse): MediaType = MediaType()
}

/** Variant 4: the default body transformations. */
class ByteChannel
class ByteStream
class ByteSource {
    companion object
}
class ExpectedType(@JvmField val type: KClass<*>?) {
    override fun toString(): String = type.toString()
}
object ExpectedTypes {
    @JvmStatic
    fun of(call: ClientCall): ExpectedType = ExpectedType(null)
}
object ChannelReads {
    @JvmStatic
    fun readBytes(channel: ByteChannel, completion: Continuation<*>): Any? = ByteArray(0)
}
class ChannelInputStream(@JvmField val tag: Int, @JvmField val channel: ByteChannel) : java.io.InputStream() {
    override fun read(): Int = -1
}
object Streams {
    @JvmStatic
    fun toStream(step: PipelineStep?, channel: ByteChannel): ByteStream = ByteStream()
}
class MediaType {
    fun matches(pattern: Any?): Boolean = false
}
class BadContentTypeException : Exception()
class ContentTypeFormatException(message: String, cause: Throwable?) : IllegalArgumentException(message, cause)
object TextMediaTypes {
    @JvmField val any = Any()
}
object BinaryMediaTypes {
    @JvmField val stream = Any()
}
object MediaTypeCharsets {
    @JvmStatic
    fun charsetOf(type: MediaType): Charset? = null
}
object DefaultCharsets {
    @JvmField val fallback: Charset = Charsets.UTF_8
}
object Transformations {
    @JvmField val logger = PartLogger()

    @JvmStatic
    fun readText(channel: ByteChannel, charset: Charset, completion: Continuation<*>): Any? = ""
}
object TextSources {
    @JvmStatic
    fun of(tag: Int, kind: Int, text: String): Any = text
}
class SinkBuffer(@JvmField val tag: Int) {
    fun snapshot(): Any = ByteArray(0)
}
class CopyBlock(@JvmField val target: Any?, @JvmField val completion: Continuation<*>?, @JvmField val tag: Int)
class BlockCollector(@JvmField val block: CopyBlock)
class FlowAdapter(@JvmField val tag: Int, @JvmField val source: Any?) {
    fun collect(collector: BlockCollector, completion: Continuation<*>): Any? = Unit
}

/** Variant 6: a typed request handler's raw and decoded params. */
@Serializable
class RawParams
@Serializable
class TypedParams
class RequestContext
class RpcResult

/** Variants 8 to 10: the SDK server's features and a session. */
class ToolCall
class ServerConnection
class ServerSession(@JvmField val connection: ServerConnection = ServerConnection())
class FeatureLookup {
    fun lookup(key: String): Any? = null
}
class TemplateRegistry(@JvmField val entries: Map<Any?, Any?> = emptyMap())
class ServerRegistry {
    @JvmField val prompts = FeatureLookup()
    @JvmField val resources = FeatureLookup()
    @JvmField val resourceTemplates = TemplateRegistry()
    fun callTool(session: ServerSession?, call: ToolCall?, completion: Continuation<*>): Any? = null
}
class PromptRegistration(@JvmField val handler: Function3<Any?, Any?, Any?, Any?>)
class ResourceRegistration(@JvmField val handler: Function3<Any?, Any?, Any?, Any?>)
class ResourceParams(private val uri: String) {
    fun uri(): String = uri
}
class ResourceRead(private val params: ResourceParams) {
    fun params(): ResourceParams = params
}
class TemplateMatch(@JvmField val pattern: Any?, @JvmField val values: Any?)
class PromptLogMessage(@JvmField val request: Any?, @JvmField val tag: Int)
class ResourceLogMessage(@JvmField val uri: String, @JvmField val tag: Int)
class TemplateLogMessage(@JvmField val tag: Int)
object ServerLog {
    @JvmField val logger = PartLogger()
}
object Invariants {
    @JvmStatic
    fun check(value: Any?) {}
}
object Unreachable {
    @JvmStatic
    fun raise() {}
}
