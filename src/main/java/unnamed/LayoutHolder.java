/*
 * Coroutine scope that pairs a scope owner with a fixed context; getParams returns that context
 * unchanged.
 */
package unnamed;

public final class LayoutHolder implements CoroutineScope {
   public final ScopeOwner owner;
   public final Context2 params;

   public LayoutHolder(ScopeOwner owner, Context2 params) {
      this.owner = owner;
      this.params = params;
   }

   @Override
   public final Context2 getParams() {
      return this.params;
   }
}
