/*
 * Wraps a ContextValue as a single context element under the static KEY. get, minusKey and plus
 * delegate to shared helpers, while fold applies the operation once to the running value and this
 * element.
 */
package unnamed;

public final class ContextElementWrapper implements ContextElement {
   public static final ContextKey2 KEY = new ContextKey2(0);
   public final ContextValue context;

   public ContextElementWrapper(ContextValue context) {
      this.context = context;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ColorFactory.getElement(this, key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final Context2 minusKey(ContextKey key) {
      return ColorFactory.minusElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }

   @Override
   public final Context2 plus(Context2 context) {
      return StreamCopier.plusContext(this, context);
   }
}
