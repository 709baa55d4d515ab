package unnamed;

/**
 * Pairs a SlotKey with a Pointer and a fixed timestamp; only active can change, and it starts
 * true.
 */
public final class TimedSlot {
    public final SlotKey key;
    public final Pointer value;
    public final long timestamp;
    public boolean active;

    public TimedSlot(SlotKey key, Pointer ref, long timestamp) {
        this.key = key;
        this.value = ref;
        this.timestamp = timestamp;
        this.active = true;
    }
}
