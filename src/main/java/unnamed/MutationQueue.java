/*
 * Keeps at most one current Mutation in an atomic reference and lets a new one take over unless
 * the current one has a higher priority. replaceMutation uses compare-and-set so that concurrent
 * callers settle on a single winner, and it cancels the displaced mutation's handle only after its
 * own swap succeeds.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference(null);
    public final ProfileStore lock = new ProfileStore();

    public final void replaceMutation(Mutation mutation) {
        while (true) {
            AtomicReference atomicReference = this.current;
            Mutation mutation2 = (Mutation) atomicReference.get();
            // Priorities are compared with compareTo. An equal priority replaces the current
            // mutation; a lower one throws CancellationException before anything changes.
            if (mutation2 != null && mutation.priority.compareTo(mutation2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry from the top when another mutation got in between
            do {
                if (atomicReference.compareAndSet(mutation2, mutation)) {
                    // Only the caller whose swap succeeded cancels the previous mutation, so a
                    // losing caller never cancels anything.
                    if (mutation2 != null) {
                        mutation2.handle.cancel(new NavigationMode("Mutation interrupted", 0));
                    }
                    return;
                }
            } while (atomicReference.get() == mutation2);
        }
    }
}
