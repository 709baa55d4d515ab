/*
 * Abstract flow provider that keeps an upstream tracker and exposes itself as a callback channel
 * flow; subclasses supply a buffer size and decide which items match.
 */
package unnamed;

public abstract class BufferedFlow implements FlowProvider {
   public final UpstreamTracker upstream;

   public BufferedFlow(UpstreamTracker upstream) {
      this.upstream = upstream;
   }

   @Override
   public final CallbackChannelFlow asFlow(FlowRequest transform) {
      FlowLambda block = new FlowLambda(this, null, 15);
      return new CallbackChannelFlow(block, EmptyCoroutineContext.INSTANCE, -2, 1);
   }

   public abstract int bufferSize();

   public abstract boolean matchesItem(Object item);
}
