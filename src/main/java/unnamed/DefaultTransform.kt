/*
 * Reads every remaining byte from a ByteSource and decodes it as text in the given charset.
 */
package unnamed

import java.nio.charset.Charset

val logger = ClassLoaderHelper.getLogger("io.ktor.server.engine.DefaultTransform")

suspend fun transform(source: ByteSource, charset: Charset): Any? {
    return PacketDecoding.readText(ChannelReading.readRemaining(source), charset)
}
