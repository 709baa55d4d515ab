/*
 * Value holder for a member map and two flags, with equality, hashing and text form over all three
 * fields.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public final HashMap members;
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;

    public FakeOverrideMembers(HashMap members, boolean containsInheritedStatics, boolean containsPackagePrivate)
    {
        this.members = members;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Equal for the same object, or for another FakeOverrideMembers whose maps are equal and
        // whose two flags both match. A null members map throws NullPointerException.
        if (this != other) {
            if (other instanceof FakeOverrideMembers) {
                final FakeOverrideMembers self = (FakeOverrideMembers) other;
                return members.equals(self.members)
                        && containsInheritedStatics == self.containsInheritedStatics
                        && containsPackagePrivate == self.containsPackagePrivate;
            } else return false;
        } else return true;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the map hash times 31 with containsInheritedStatics through HashUtils.combine. It
        // then adds Boolean.hashCode of containsPackagePrivate, which is 1231 for true and 1237
        // for false. Objects that are equal by equals therefore hash alike.
        final int partial = HashUtils.combine(
                members.hashCode() * 31,
                31,
                containsInheritedStatics
        );
        return Boolean.hashCode(containsPackagePrivate) + partial;
    }

    @Override
    public final String toString()
    {
        return "FakeOverrideMembers(members=" + members + ", containsInheritedStatics=" + containsInheritedStatics + ", containsPackagePrivate=" + containsPackagePrivate + ")";
    }
}
