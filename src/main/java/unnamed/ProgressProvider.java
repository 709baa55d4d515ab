/*
 * Reports the float position held in the owner's state as progress, or 0 when either the owner or
 * its state is null.
 */
package unnamed;

public final class ProgressProvider implements ProgressSource {
    public final Modifier3 owner;

    public ProgressProvider(Modifier3 owner) {
        this.owner = owner;
    }

    @Override
    public float getProgress() {
        if (this.owner != null) {
            PositionHolder holder = this.owner.state;
            if (holder != null) {
                return holder.position.getFloatValue();
            }
        }

        return 0.0F;
    }
}
