/*
 * Immutable value holding seven colours as long values, where equality and hashing compare every
 * colour, so schemes with identical colours are interchangeable, for example as map keys.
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
     * Parameters arrive in a different order from the field declarations: primary, secondary,
     * tertiary, surface, background, error, onSurface.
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
        // The class is final, so this test accepts exactly ColorScheme instances.
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        if (this.primary != colorScheme.primary || this.surface != colorScheme.surface || this.secondary != colorScheme.secondary || this.background != colorScheme.background || this.tertiary != colorScheme.tertiary || this.error != colorScheme.error || this.onSurface != colorScheme.onSurface) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of each colour with XOR, and int
        // overflow here simply wraps.
        int result = Long.hashCode(this.primary) * 31;
        // Each further colour is added and the sum multiplied by 31, in this order.
        for (long colour : new long[]{this.surface, this.secondary, this.background, this.tertiary, this.error}) {
            result = (result + Long.hashCode(colour)) * 31;
        }
        // onSurface is added last without a further multiply, so with every colour zero the hash
        // is 0.
        return Long.hashCode(this.onSurface) + result;
    }
}
