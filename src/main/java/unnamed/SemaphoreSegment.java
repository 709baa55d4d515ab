/*
 * Segment of semaphore cells that links to a previous segment and holds SEGMENT_SIZE atomically
 * updated slots. Cancellation at an index writes the CANCELLED marker into that slot and then
 * calls markRemoved; toString reports the segment id and hashCode.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Context2 context2) {
        Request request = SemaphoreConstants.CANCELLED;
        this.cells.set(i, request);
        markRemoved();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
