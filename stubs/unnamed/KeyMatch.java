// Stand-in for the predicate R8 merged into DispatchingAction case 11: an item whose key equals the given one.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyMatch implements Function1<Object, Boolean> {
    private final Object key;

    public KeyMatch(Object key) {
        this.key = key;
    }

    @Override
    public Boolean invoke(Object item) {
        return Intrinsics.areEqual(((KeyedSlot) item).key, key);
    }
}
