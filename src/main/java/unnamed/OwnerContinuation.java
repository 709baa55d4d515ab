/*
 * Continuation frame for ResolverHolder.resolve. When resumed, it stores the result, sets the sign
 * bit of label and calls resolve again, passing itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
   public int label;
   public final ResolverHolder owner;
   public Object result;

   public OwnerContinuation(ResolverHolder owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(null, this);
   }
}
