/*
 * Holds one float tagged with a snapshot id. create copies the current value under a new id, and
 * assign overwrites it from another FloatAnimatable.
 */
package unnamed;

public final class FloatAnimatable extends AnimationVector {
    public float value;

    public FloatAnimatable(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(AnimationVector other) {
        this.value = ((FloatAnimatable) other).value;
    }

    @Override
    public final AnimationVector create(long snapshotId) {
        return new FloatAnimatable(this.value, snapshotId);
    }
}
