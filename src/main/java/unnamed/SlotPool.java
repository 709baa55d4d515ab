/*
 * Hands out reusable slots from a growable array under the pool's monitor and counts how many are
 * allocated. acquire takes a slot that accepts allocation. release frees it and resumes the
 * continuations that free returns, outside the lock. An optional subscription counter tracks the
 * allocated count once getSubscriptionCount has created it.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
    public Slot[] slots;
    public int allocatedCount;
    public int nextIndex;
    public SubscriptionCounter subscriptionCount;

    public final Slot acquire() {
        Slot slot;
        SubscriptionCounter subscriptionCounter;
        synchronized (this) {
            Slot[] slots = this.slots;
            if (slots == null) {
                Slot[] createSlotArray = createSlotArray();
                this.slots = createSlotArray;
                slots = createSlotArray;
            } else if (this.allocatedCount >= slots.length) {
                Object[] copyOf = Arrays.copyOf(slots, slots.length * 2);
                this.slots = (Slot[]) copyOf;
                slots = (Slot[]) copyOf;
            }
            int i = this.nextIndex;
            // scan round-robin from the last position until a free slot is taken
            do {
                slot = slots[i];
                // Entries are created lazily as the scan reaches them.
                if (slot == null) {
                    slot = createSlot();
                    slots[i] = slot;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
            } while (!slot.allocate(this));
            this.nextIndex = i;
            this.allocatedCount++;
            subscriptionCounter = this.subscriptionCount;
        }
        // The counter update happens after the lock is left.
        if (subscriptionCounter != null) {
            subscriptionCounter.increment(1);
        }
        return slot;
    }

    public abstract Slot createSlot();

    public abstract Slot[] createSlotArray();

    public final SubscriptionCounter getSubscriptionCount() {
        SubscriptionCounter subscriptionCounter;
        synchronized (this) {
            subscriptionCounter = this.subscriptionCount;
            if (subscriptionCounter == null) {
                int i = this.allocatedCount;
                // Created on first request and seeded with the current allocated count; acquire
                // and release then adjust it by one each.
                subscriptionCounter = new SubscriptionCounter(1, Integer.MAX_VALUE, 2);
                subscriptionCounter.set(i);
                this.subscriptionCount = subscriptionCounter;
            }
        }
        return subscriptionCounter;
    }

    public final void release(Slot slot) {
        SubscriptionCounter subscriptionCounter;
        Continuation[] b;
        synchronized (this) {
            int i = this.allocatedCount - 1;
            this.allocatedCount = i;
            // With nothing allocated, the next scan restarts from index 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            b = slot.free(this);
            subscriptionCounter = this.subscriptionCount;
        }
        // Continuations returned by free are resumed after the lock is released, and null entries
        // are skipped.
        for (Continuation continuation : b) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (subscriptionCounter != null) {
            subscriptionCounter.increment(-1);
        }
    }
}
