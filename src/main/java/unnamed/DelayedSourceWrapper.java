/*
 * Decorates another DelayedSource. The time source and clock pass straight through, delays are
 * remapped through a DelayLookup, and await runs on a given dispatcher.
 */
package unnamed;

public final class DelayedSourceWrapper extends DelayedSource {
   public final DelayedSource source;
   public final DelayLookup lookup;
   public final Context2 dispatcher;
   public final ChildSerializer lazyScope;

   public DelayedSourceWrapper(DelayedSource source, DelayLookup lookup, Context2 dispatcher) {
      this.source = source;
      this.lookup = lookup;
      this.dispatcher = dispatcher;
      // The scope is built lazily, on the first getScope call, from a LambdaDispatch bound to this
      // wrapper.
      this.lazyScope = SerializerFactory.lazy(3, new LambdaDispatch(14, this));
   }

   @Override
   public final Long currentDelayMillis() {
      Number delay = this.source.currentDelayMillis();
      if (delay != null) {
         long raw = delay.longValue();
         Long mapped = this.lookup.find(raw);
         if (mapped != null && mapped.longValue() >= 0L) {
            return mapped;
         }
      }

      return null;
   }

   @Override
   public final DelayTimeSource getTimeSource() {
      return this.source.getTimeSource();
   }

   @Override
   public final SchemaHolder getScope() {
      return (SchemaHolder)this.lazyScope.getValue();
   }

   @Override
   public final ErrorCode getClock() {
      return this.source.getClock();
   }

   @Override
   public final Object await(ResultState result, ContinuationFrame continuation) {
      CoroutineBlock block = new CoroutineBlock(this, result, null, 6);
      // The suspended marker is passed back so the caller suspends; any other outcome is discarded
      // in favour of Unit.
      Object outcome = ComposeHelpersKt.runBlockingWith(this.dispatcher, block, continuation);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return Unit.INSTANCE;
   }
}
