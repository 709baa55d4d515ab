/*
 * Keeps a runnable and a LazyValue whose initializer is a DispatchTask bound to this holder;
 * getSnapshot forces that value and returns its snapshot field.
 */
package unnamed;

public final class LazyResultHolder {
       public final LazyValue lazyState = new LazyValue(new DispatchTask(10, this));
       public final Runnable runnable;

       public LazyResultHolder(Runnable runnable) {
           this.runnable = runnable;
       }

       public final ApplicationLoader getSnapshot() {
           return ((LazyState) this.lazyState.getValue()).snapshot;
       }
}
