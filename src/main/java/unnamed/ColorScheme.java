/*
 * Immutable value type holding seven colors, each stored as a packed long. Equality compares every
 * field through PackedLongs.areEqual, and the hash folds in all seven fields.
 */
package unnamed;

public final class ColorScheme {
    public final long background;
    public final long error;
    public final long onSurface;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * Parameters arrive in the order primary, secondary, tertiary, surface, background, error,
     * onSurface. This differs from the field declaration order, so callers must pass them
     * positionally in this order.
     */
    public ColorScheme(long primary, long secondary, long tertiary, long surface, long background, long error, long onSurface) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.error = error;
        this.onSurface = onSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        if (!PackedLongs.areEqual(this.primary, colorScheme.primary) || !PackedLongs.areEqual(this.surface, colorScheme.surface) || !PackedLongs.areEqual(this.secondary, colorScheme.secondary) || !PackedLongs.areEqual(this.background, colorScheme.background) || !PackedLongs.areEqual(this.tertiary, colorScheme.tertiary) || !PackedLongs.areEqual(this.error, colorScheme.error) || !PackedLongs.areEqual(this.onSurface, colorScheme.onSurface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from primary's hash times 31 and mixes in surface, secondary, background,
        // tertiary and error in that order. It then adds onSurface's hash, so all seven fields
        // count, matching the fields equals compares.
        return Long.hashCode(this.onSurface) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.primary) * 31, 31, this.surface), 31, this.secondary), 31, this.background), 31, this.tertiary), 31, this.error);
    }
}
