/*
 * Holds two mutable lists and a set named excludedNames, which is built once from ty0.a combined
 * with b71.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class PendingListState {
    public final ArrayList pendingItems = new ArrayList<>();
    public final ArrayList resultItems = new ArrayList<>();
    public final Set excludedNames = yk0.m1(vx5.Z(ty0.a, (Iterable) b71.a));
}
