/*
 * Binds a non-blocking server channel, hands the acceptor to the deferred, and then accepts
 * clients forever. Each client's ConnectionTask runs in a child coroutine of the shared context
 * job. Shutdown happens after the channel closes or the coroutine is cancelled, and it waits for
 * every connection coroutine to finish.
 */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.ClosedChannelException
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ServerAcceptLoop(
    private val channelFactory: ChannelFactory,
    private val settings: HttpServerSettings,
    private val deferred: CompletableDeferred<ServerSocketAcceptor>,
    private val context: CompletableJob,
    private val delayMillis: Long,
    private val handler: SuspendHandler
) {

    suspend fun run(scope: CoroutineScope) {

        val map = HashMap<SocketOption<*>, Any>()

        HashMap(map)
        val address = InetSocketAddress(settings.host, settings.port)

        HashMap(map)
        val options = ServerSocketOptions()

        // The channel is closed if configuration fails, so a half-set-up socket is not left open,
        // and the exception is rethrown.
        val channel = channelFactory.provider.openServerSocketChannel()
        val acceptor = try {
            SocketOptionSupport.configureChannel(channel, options)
            channel.configureBlocking(false)
            ServerSocketAcceptor(channel, channelFactory)
        } catch (ex: Throwable) {
            channel.close()
            throw ex
        }
        val serverChannel = acceptor.serverChannel
        // Binds with a backlog of 511. It uses the channel API when socket options are supported
        // and the socket's own bind otherwise. A bind failure also closes the channel.
        try {
            if (SocketOptionSupport.socketOptionsAvailable) {
                serverChannel.bind(address, 511)
            } else {
                serverChannel.socket().bind(address, 511)
            }
        } catch (ex: Throwable) {
            channel.close()
            throw ex
        }

        acceptor.use {
            // This is completed only after a successful bind, so anyone awaiting the deferred
            // receives a bound acceptor.
            deferred.complete(acceptor)
            val exceptionHandler = scope.coroutineContext[CoroutineExceptionHandler]
                ?: DefaultExceptionHandler(Logger2.logger)
            // Adding context makes it the parent job of every connection coroutine, which the
            // finally block relies on to wait for them.
            val connectionScope = CoroutineScope(
                scope.coroutineContext + context + exceptionHandler + CoroutineName("request")
            )

            try {
                while (true) {
                    val client = try {
                        // The non-blocking accept returns null when no client is pending, and only
                        // then does the loop suspend in acceptSuspend.
                        val socket = acceptor.serverChannel.accept()
                        if (socket != null) {
                            acceptor.wrapAccepted(socket)
                        } else {
                            acceptor.acceptSuspend()
                        }
                    } catch (cause: IOException) {
                        Logger2.logger.error("Failed to accept connection", cause)
                        continue
                    }

                    val input = ChannelBuffer(false)
                    client.attachInput(input)
                    val output = ChannelBuffer(false)
                    client.attachOutput(output)
                    val connection = IncomingConnection(
                        input,
                        output,
                        client.remoteAddress.address as? InetSocketAddress,
                        client.localAddress.address as? InetSocketAddress
                    )
                    val task = ConnectionTask(
                        delayMillis = delayMillis,
                        connection = connection,
                        handler = handler
                    )
                    // The client is closed when its task finishes, whether normally, by failure or
                    // by cancellation.
                    connectionScope.launch(HttpPipelineNames.PIPELINE) { task.run() }
                        .invokeOnCompletion { client.close() }
                }
            } catch (cause: ClosedChannelException) {
                Logger2.logger.error("Server socket closed", cause)
                scope.coroutineContext.cancel()
            } finally {
                acceptor.close()
                context.complete()
                context.join()
                acceptor.awaitClosed()
            }
        }
    }
}
