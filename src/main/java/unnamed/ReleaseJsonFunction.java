/*
 * Wraps the suspend fetchLatest of one ReleaseRepository shared by all instances as a function
 * reference; equals and hashCode defer to that reference, so any two instances compare equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReleaseJsonFunction implements FunctionAdapter {

    private static final ReleaseRepository RELEASES = new ReleaseRepository();

    @Override
    public final Function<?> getFunctionDelegate() {
        // A new reference is built on each call; arity 1 counts the Continuation parameter.
        return new FunctionReferenceImpl(1, RELEASES, ReleaseRepository.class, "fetchLatest", "fetchLatest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReleaseJsonFunction) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
