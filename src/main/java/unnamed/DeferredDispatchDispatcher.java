/*
 * Dispatcher that forwards each call to whichever dispatcher current() picks:
 * DispatcherDefaults.FALLBACK while the volatile state field l equals 1, and the wrapped delegate
 * otherwise. The constructor sets l to 1, so calls go to the fallback until l is changed. The four
 * dispatch-related overrides share this one choice, so a single call always goes to a single
 * dispatcher.
 */
package unnamed;

public final class DeferredDispatchDispatcher extends TaskDispatcher {
    /**
     * Offset of field l, resolved by name in the static block; renaming l would make class
     * initialisation fail.
     */
    public static final long STATE_OFFSET;
    public final TaskDispatcher delegate;
    // looked up by name for the Unsafe field offset
    public volatile int l;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatchDispatcher.class.getDeclaredField("l"));
        } catch (Throwable error) {
            // Rethrows the reflection error unchecked, so a failed lookup stops class
            // initialisation.
            throw sneakyThrow(error);
        }
    }

    public DeferredDispatchDispatcher(TaskDispatcher delegate) {
        this.delegate = delegate;
        l = 1;
    }

    public final TaskDispatcher current() {
        // Volatile read, so a change to l made on another thread is seen by the next call.
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1) {
            return DispatcherDefaults.FALLBACK;
        }
        return delegate;
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        current().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(TaskContext context, Runnable runnable) {
        current().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(TaskContext context) {
        return current().isDispatchNeeded(context);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        return current().limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
