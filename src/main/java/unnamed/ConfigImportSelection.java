/*
 * Immutable value pairing an item id with the ConflictChoice policy chosen for it; two selections
 * are equal only when both fields match.
 */
package unnamed;

import java.util.Objects;

public final class ConfigImportSelection {
    public final String itemId;
    public final ConflictChoice policy;

    public ConfigImportSelection(String itemId, ConflictChoice policy) {
        this.itemId = itemId;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigImportSelection)) {
            return false;
        }
        ConfigImportSelection o = (ConfigImportSelection) other;
        // The id is compared by content with nulls treated as equal, the policy by reference with
        // ==.
        return Objects.equals(itemId, o.itemId)
                && policy == o.policy;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two field hashes, matching the fields that
        // equals compares.
        int result = itemId.hashCode();
        result = 31 * result + policy.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ConfigImportSelection(itemId=" + itemId + ", policy=" + policy + ")";
    }
}
