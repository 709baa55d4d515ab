/*
 * Key made of two parts whose equality and hash use only first, so keys that share first but
 * differ in second count as equal.
 */
package unnamed;

public final class PairKey {
    public final KeyPart first;
    public final KeyDetail second;

    public PairKey(KeyPart jClass, KeyDetail jType) {
        this.first = jClass;
        this.second = jType;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PairKey)
                && MathUtils.areEqual(first, ((PairKey) other).first);
    }

    @Override
    public final int hashCode() {
        return first.hashCode();
    }
}
