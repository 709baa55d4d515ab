/*
 * Fixed-size byte buffer that forms one node of a circular doubly linked list; the bytes between
 * pos and limit are unread. A segment either owns its array or is a non-owning view that
 * sharedCopy made over another segment's array, and writeTo accepts writes only into owners.
 */
package unnamed;

public final class Segment {
    static final int SIZE = 8192;
    public final byte[] data;
    public final boolean owner;
    public Segment prev;
    public boolean shared;
    public int pos;
    public int limit;
    public Segment next;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        // Unlinks this segment and returns the one that followed it, or null when this was the
        // only node in the ring.
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment segment2 = this.prev;
        segment2.next = this.next;
        this.next.prev = segment2;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final void push(Segment segment) {
        // Inserts the given segment right after this one. next must already be set, as it always
        // is within a ring.
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // The flag is set on this segment too, because the copy reads the same array; writeTo will
        // then refuse to compact it when space runs out.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment segment, int byteCount) {
        if (segment.owner) {
            int targetLimit = segment.limit;
            if (targetLimit + byteCount > 8192) {
                if (segment.shared) {
                    Failures.illegalArgument();
                    return;
                }
                int targetPos = segment.pos;
                // Compaction helps only if the unread bytes plus the new ones fit. With pos 100,
                // limit 8000 and 200 bytes, 8200 exceeds 8192 but 8100 does not, so the bytes move
                // to pos 0 and limit 7900, and the write ends at 8100. A 300-byte write would need
                // 8200 and fail.
                if ((targetLimit + byteCount) - targetPos > 8192) {
                    Failures.illegalArgument();
                    return;
                }
                // Compact the target's unread bytes to the start of its buffer
                byte[] bytes = segment.data;
                ArrayUtils.copyRange(bytes, bytes, 0, targetPos, targetLimit, 2);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
            byte[] source = this.data;
            byte[] target = segment.data;
            int writeAt = segment.limit;
            int readFrom = this.pos;
            ArrayUtils.copyInto(writeAt, readFrom, readFrom + byteCount, source, target);
            segment.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Logger.fail("only owner can write");
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
