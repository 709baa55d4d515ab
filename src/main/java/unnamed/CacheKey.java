/*
 * Immutable key pairing a string with a map of extras; equals and hashCode both use the two parts,
 * so keys built from equal strings and equal maps match each other in hash-based collections.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = MapUtils.toImmutableMap(map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey key2 = (CacheKey) obj;
            return Objects2.areEqual(this.key, key2.key) && Objects2.areEqual(this.extras, key2.extras);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the key hash times 31 plus the extras hash; for example, key hash 2 and extras
        // hash 5 give 67.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }
}
