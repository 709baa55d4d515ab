/*
 * Models a tree node that has a name, an observable list of child NamedNode entries and an
 * observable expanded flag, so Compose snapshot readers see changes to either. Equality, hashing
 * and the string form all combine the three fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Objects;

public final class PackageNode implements NamedNode {
    public final String name;
    public final SnapshotStateList<NamedNode> children;
    public final MutableState<Boolean> expanded;

    public PackageNode(String name) {
        // Starts with no children and collapsed; the structural equality policy means writing an
        // equal Boolean does not count as a change.
        this(name, new SnapshotStateList<>(), SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackageNode)) {
            return false;
        }
        PackageNode other = (PackageNode) o;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.children, other.children)) {
            return false;
        }
        if (!Objects.equals(this.expanded, other.expanded)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (name*31 + children)*31 + expanded, so all three affect the
        // result; name must be non-null here.
        int hash = this.name.hashCode() * 31;
        int childrenHash = (this.children.hashCode() + hash) * 31;
        return this.expanded.hashCode() + childrenHash;
    }


    @Override
    public final String toString() {
        return "PackageNode(name=" + this.name + ", children=" + this.children + ", expanded=" + this.expanded + ")";
    }

    /**
     * Stores the given list and state references directly, so any caller holding them sees the
     * same mutations.
     */
    public PackageNode(String name, SnapshotStateList<NamedNode> children, MutableState<Boolean> expanded) {
        this.name = name;
        this.children = children;
        this.expanded = expanded;
    }
}
