/*
 * Holds pending requests in an ItemVector and either cancels or resumes all of them. cancelAll
 * snapshots each subscriber's continuation, cancels each one, then logs an error if the vector is
 * still not empty. resumeAll resumes each continuation with pw6.a and then clears the vector.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final ItemVector requests;

    public void cancelAll(CancellationException cause) {
        ItemVector list = this.requests;
        int length = list.size;
        // The loop below works on a fixed snapshot of continuations, so cancelling cannot change
        // which entries it visits even if the vector changes.
        PendingContinuation[] continuationArray = new PendingContinuation[length];
        for (int i = 0; i < length; i++) {
            continuationArray[i] = ((Subscriber) list.content[i]).continuation;
        }
        for (int i = 0; i < length; i++) {
            continuationArray[i].cancel(cause);
        }
        if (list.size != 0) {
            Logger.error("uncancelled requests present");
        }
    }

    public RequestQueue(int quality) {
        switch (quality) {
            case 1:
                // Quality 1 backs the vector with a QueuedEntry array, and any other value uses a
                // Subscriber array; both start with 16 slots.
                this.requests = new ItemVector(new QueuedEntry[16]);
                break;
            default:
                this.requests = new ItemVector(new Subscriber[16]);
                break;
        }
    }

    public void resumeAll() {
        ItemVector list = this.requests;
        IntSpan range = RangeUtils.until(0, list.size);
        int i1 = range.first;
        int i2 = range.last;
        // The loop covers range.first through range.last inclusive and is skipped when first
        // exceeds last.
        if (i1 <= i2) {
            while (true) {
                ((Subscriber) list.content[i1]).continuation.resumeWith(pw6.a);
                if (i1 == i2) {
                    break;
                }
                i1++;
            }
        }
        // The vector is cleared only after every continuation has been resumed.
        list.clear();
    }
}
