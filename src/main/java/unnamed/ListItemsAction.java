/*
 * One-argument callback whose two variants share a list and a two-argument callback. Variant 0
 * adds one lazy-list entry per element to an ItemListScope. Variant 1 passes a Boolean and the
 * list to the callback. Which constructor is called, set by its parameter order, decides the
 * variant.
 */
package unnamed;

import java.util.List;

public final class ListItemsAction implements Action1 {
    public final int variant;
    public final Action2 callback;
    public final List items;

    public ListItemsAction(Action2 callback, List items) {
        variant = 1;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        List items = this.items;
        Action2 callback = this.callback;
        switch (variant) {
            case 0:
                {
                    // emits one lazy list entry per item
                    ItemListScope scope = (ItemListScope) o;
                    int size = items.size();
                    ListIndexLambda key = new ListIndexLambda(0, items);
                    ItemContentLambda content = new ItemContentLambda(items, callback, 0);
                    // The size is read when invoke runs; keys come from ListIndexLambda, and
                    // content is wrapped in a remembered lambda with a fixed key.
                    scope.items(size, null, key, new RememberedLambda(content, true, 2039820996));
                    return unit;
                }
            default:
                {
                    Boolean bool = (Boolean) o;
                    // The unboxing only forces a null check; the boxed Boolean itself is what gets
                    // forwarded.
                    bool.booleanValue();
                    callback.invoke(bool, items);
                    return unit;
                }
        }
    }

    public ListItemsAction(List items, Action2 callback) {
        variant = 0;
        this.items = items;
        this.callback = callback;
    }
}
