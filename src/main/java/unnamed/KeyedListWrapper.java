/*
 * Wraps a list as a TypeRefiningList with a KeyFactoryAdapter around the given key factory, which
 * is also kept as a field.
 */
package unnamed;

import java.util.List;

public final class KeyedListWrapper extends TypeRefiningList {
    public final ItemKeyFactory keyFactory;

    public KeyedListWrapper(List list, ItemKeyFactory keyFactory) {
        super(list, new KeyFactoryAdapter(0, keyFactory));
        this.keyFactory = keyFactory;
    }

}
