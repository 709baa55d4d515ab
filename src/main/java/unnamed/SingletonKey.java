/*
 * A key type whose instances are all equal and all hash to -2, so every instance maps to a single
 * entry in a hash map or set.
 */
package unnamed;

public final class SingletonKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
