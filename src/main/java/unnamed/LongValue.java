/*
 * Immutable wrapper of a long whose equality and hash depend on the value alone.
 */
package unnamed;

public final class LongValue extends PrimitiveValue {
    public final long value;

    public LongValue(final long value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // The long is boxed into a Long on return.
        return this.value;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LongValue && this.value == ((LongValue)o).value);
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, matching equals.
        return Long.hashCode(this.value);
    }
}
