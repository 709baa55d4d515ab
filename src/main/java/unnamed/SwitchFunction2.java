/*
 * A two-argument function object that updates the list stored under a string key in an EffectBase,
 * with kind choosing between replacing the list and keeping only new values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchFunction2 implements SuspendFunction2 {
    public final int kind;
    public final EffectBase owner;

    public SwitchFunction2(EffectBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object rawKey, Object rawValues) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EffectBase owner = this.owner;
        String key = (String) rawKey;
        Iterable iterable = (List) rawValues;
        // Kind 0 replaces the key's values with the given list; any other kind stores only the
        // given values not already present, e.g. existing [a, b] and input [b, c] store [c].
        switch (kind) {
            case 0:
                owner.setValues(key, iterable);
                return unit;
            default:
                List list = (List) ((Map) owner.valuesByKey).get(key);
                // A key with no entry counts as an empty set, so every input value is kept.
                Set set = list != null ? CollectionJoins.toSet(list) : EmptyCharSet.INSTANCE;
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    if (!set.contains((String) element)) {
                        arrayList.add(element);
                    }
                }
                owner.setValues(key, arrayList);
                return unit;
        }
    }
}
