/*
 * Fills a list scope with one entry per element of items by calling listScope.Q with the item
 * count, a Mapper and a wrapped content builder. The mixin value picks which Mapper kind and which
 * builder are used. Both branches return pw6.a.
 */
package unnamed;

import java.util.List;

public final class ItemListLambda implements rc2 {
    public final int mixin;
    public final List items;
    public final rc2 block;

    public ItemListLambda(int i, rc2 block, List list) {
        this.mixin = i;
        this.items = list;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects Mapper kind 1 with SelectableContent, and any other value selects kind 17 with
        // SelectableItemContent.
        switch (this.mixin) {
            case 0: {
                xi3 listScope = (xi3) obj;
                final int itemCount = this.items.size();
                Mapper mapper = new Mapper(1, items);
                listScope.Q(itemCount, null, mapper, new mo0(new SelectableContent(items, block, 1), true, 802480018));
                return pw6.a;
            }

            default: {
                xi3 listScope = (xi3) obj;
                final int itemCount = this.items.size();
                Mapper mapper = new Mapper(17, items);
                listScope.Q(itemCount, null, mapper, new mo0(new SelectableItemContent(items, block, this.items), true, 2039820996));
                return pw6.a;
            }
        }
    }
}
