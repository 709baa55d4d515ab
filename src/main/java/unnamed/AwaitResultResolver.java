/*
 * Awaits a result in one of two ways, chosen by mode. Mode 0 races the source against a second
 * resolver held in arg, with block cast to a three-argument function. Any other mode forwards to
 * the source with a collector that wraps arg and block.
 */
package unnamed;

public final class AwaitResultResolver implements SuspendResolver {
   public final int mode;
   public final Object arg;
   public final FunctionBase block;
   public final SuspendResolver source;

   public AwaitResultResolver(SuspendResolver source, Object arg, FunctionBase block, int mode) {
      this.mode = mode;
      this.source = source;
      this.arg = arg;
      this.block = block;
   }

   @Override
   public Object awaitResult(StepFunction collector, Continuation continuation) {
      Object result;
      switch(this.mode) {
      case 0:
         SuspendResolver[] flows = new SuspendResolver[]{this.source, (SuspendResolver)this.arg};
         result = TextRenderer.race(continuation, collector, FlowDefaults.arrayFactory, new HookSuggestionCoroutine((TriFunction)this.block, null, 4), flows);
         // The suspension marker is passed back unchanged so the caller suspends; any completed
         // result is reduced to Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      default:
         result = this.source.awaitResult(new CoroutineStateMachine2(collector, (ResultHolder)this.arg, (Function1)this.block, 5), continuation);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
   }
}
