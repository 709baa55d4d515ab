/*
 * Pair key of an Integer and any object, compared and hashed by value.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(final Integer left, final Object right)
    {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(final Object other)
    {
        // left must be non-null, because equals and hashCode call methods on it directly; right
        // may be null.
        if (this != other) {
            if (other instanceof JoinedKey) {
                final JoinedKey self = (JoinedKey) other;
                return left.equals(self.left)
                        && Objects2.equal(right, self.right);
            } else return false;
        } else return true;
    }

    @Override
    public final int hashCode()
    {
        // An Enum in right contributes its ordinal instead of its identity hashCode, so the hash
        // is the same in every run. For left 3 and an enum of ordinal 2 the hash is 3 * 31 + 2 =
        // 95; a null right adds 0.
        final int value = left.hashCode() * 31;
        final Object eventType = right;
        return value + (eventType instanceof Enum ? ((Enum<?>) eventType).ordinal() : (eventType != null ? eventType.hashCode() : 0));
    }

    @Override
    public final String toString()
    {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
