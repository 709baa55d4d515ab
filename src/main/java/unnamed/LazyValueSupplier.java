/*
 * A zero-argument Action whose kind selects how the source is read. Kind 0 casts it to
 * DirectSource and returns read(); any other kind casts it to WrappedSource and passes read()
 * through FlowUtil.wrap. A kind that does not match the source's actual type throws
 * ClassCastException.
 */
package unnamed;

public final class LazyValueSupplier implements Action {
   public final int kind;
   public final ValueSource source;

   public LazyValueSupplier(ValueSource source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ValueSource source = this.source;
      switch (kind) {
         case 0:
            return ((DirectSource)source).read();
         default:
            return FlowUtil.wrap(((WrappedSource)source).read());
      }
   }
}
