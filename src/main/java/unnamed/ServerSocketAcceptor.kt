/*
 * Accepts connections on a non-blocking server channel by suspending in a selector manager instead
 * of blocking a thread. Each accepted connection becomes a ChannelSocket tied to the same owner.
 * Closing releases the channel, tells the owner and finishes the lifetime job.
 */
package unnamed

import java.net.StandardSocketOptions
import java.nio.channels.SelectableChannel
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class ServerSocketAcceptor(
    private val serverChannel: ServerSocketChannel,
    private val owner: SelectorManager
) : SelectableBase(), ListeningSocket {
    private val completion = Job()

    override val job: CompletableJob
        get() = completion

    init {
        // Accept is attempted only after a selector wakeup, which requires a non-blocking channel.
        require(!serverChannel.isBlocking) { "Channel need to be configured as non-blocking." }
    }

    override fun channel(): SelectableChannel {
        return serverChannel
    }

    suspend fun acceptSuspend(): ChannelSocket {
        while (true) {
            val interestSet = SelectInterest.ACCEPT
            interestOp(interestSet, true)
            owner.select(this, interestSet)
            val accepted = serverChannel.accept()
            // A non-blocking accept returns null when nothing is pending, so the loop re-registers
            // interest and waits again.
            if (accepted != null) {
                return wrapAccepted(accepted)
            }
        }
    }

    fun wrapAccepted(accepted: SocketChannel): ChannelSocket {
        interestOp(SelectInterest.ACCEPT, false)
        accepted.configureBlocking(false)
        val java7Apis = NetworkApis.java7Available
        val localAddress =
            if (java7Apis) serverChannel.localAddress else serverChannel.socket().localSocketAddress
        // TCP_NODELAY is set only for internet endpoints, where that option applies.
        if (localAddress.toSocketAddress() is InetEndpoint) {
            if (java7Apis) {
                accepted.setOption(StandardSocketOptions.TCP_NODELAY, true)
            } else {
                accepted.socket().tcpNoDelay = true
            }
        }
        return ChannelSocket(accepted, owner)
    }

    override fun close() {
        try {
            try {
                serverChannel.close()
            } finally {
                // The owner is notified even if closing throws; the job then completes
                // exceptionally with that error.
                owner.notifyClosed(this)
            }
            completion.complete()
        } catch (cause: Throwable) {
            completion.completeExceptionally(cause)
        }
    }
}
