/*
 * Shared do-nothing handle: disposing has no effect, it reports no parent, and it declines every
 * child cancellation by returning false.
 */
package unnamed;

public final class NonDisposableHandle implements HandleDisposable, ChildJobHandle
{
    public static final NonDisposableHandle INSTANCE;

    static {
        INSTANCE = new NonDisposableHandle();
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
