/*
 * A named package node with a child list and an expansion state holder. It acts as a value type:
 * equals, hashCode and toString all cover the three fields.
 */
package unnamed;

public final class PackageNode implements NamedNode {
    public final String name;
    public final ParcelList children;
    public final ContentSlot expanded;

    public PackageNode(String name) {
        // Starts with an empty ParcelList and a new state holder set to false.
        this(name, new ParcelList(), RuntimeHelpers.newState(Boolean.FALSE));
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
        // All three fields must match. The expanded holders are compared through ContentSlot's own
        // equals, not by their held values.
        if (!Objects2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.children, other.children)) {
            return false;
        }
        if (!Objects2.areEqual(this.expanded, other.expanded)) {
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
        // The hash combines the fields as (name * 31 + children) * 31 + expanded, so nodes that
        // are equal hash alike. A null name throws NullPointerException here.
        int hash = this.name.hashCode() * 31;
        int childrenHash = (this.children.hashCode() + hash) * 31;
        return this.expanded.hashCode() + childrenHash;
    }


    @Override
    public final String toString() {
        return "PackageNode(name=" + this.name + ", children=" + this.children + ", expanded=" + this.expanded + ")";
    }

    public PackageNode(String name, ParcelList children, ContentSlot expanded) {
        this.name = name;
        this.children = children;
        this.expanded = expanded;
    }
}
