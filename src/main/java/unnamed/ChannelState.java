/*
 * Mutable channel state; pendingBuffer refers to the very same holder as buffer.
 */
package unnamed;

public final class ChannelState {
    public final TaggedHolder buffer = new TaggedHolder(8);
    public boolean closed;
    public final TaggedHolder pendingBuffer = buffer;
    public ChannelListener listener;
}
