/*
 * Copies bytes from a readable channel into a buffered channel until it is closed for writing,
 * suspending on the selector after empty reads, then shuts down socket input.
 */
package unnamed

import java.nio.channels.ClosedChannelException
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SocketChannel

public suspend fun SocketReadLoop(
    selectable: SocketSelectable,
    channel: BufferedByteChannel,
    input: ReadableByteChannel,
    selector: SelectionManager
) {
    try {
        // Read interest starts cleared and is re-armed only while waiting after an empty read.
        selectable.setInterest(SelectionInterest.READ, false)

        while (!channel.isClosedForWriting()) {
            val rc = readFromChannel(channel, input)
            when {
                // End of stream closes the buffer, which ends the loop.
                rc == -1 -> channel.close()
                rc > 0 -> Unit
                else -> {
                    // Push already buffered bytes out before suspending on the selector.
                    channel.flush()
                    // Wait for readability until a read returns something other than zero.
                    do {
                        selectable.setInterest(SelectionInterest.READ, true)
                        selector.select(selectable, SelectionInterest.READ)
                    } while (readFromChannel(channel, input) == 0)
                }
            }
        }

        // A failure recorded on the buffer is rethrown instead of being closed over normally.
        channel.closedCause()?.let { throw it }
        channel.close()
    } finally {
        shutdownInput(input)
    }
}

private fun shutdownInput(channel: ReadableByteChannel) {
    if (channel is SocketChannel) {
        // Shutting down an already closed channel is silently ignored.
        try {
            if (SocketOptionSupport.socketOptionsAvailable) {
                channel.shutdownInput()
            } else {
                channel.socket().shutdownInput()
            }
        } catch (_: ClosedChannelException) {
        }
    }
}
