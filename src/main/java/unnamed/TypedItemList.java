/*
 * Wraps a list whose element type depends on kind: kind 1 holds Integers, and other kinds hold
 * ValueHolder or ItemEntry objects read by position. The ListSource constructor sets kind 3. When
 * bit 1 of the source flags is set, it builds a new list in which entries from startIndex onward
 * are rebuilt as marked; otherwise it uses the source's list as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypedItemList {
    public final int kind;
    public final List items;

    public TypedItemList(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    public ItemEntry getItem(int index) {
        return (ItemEntry) this.items.get(index);
    }

    public int getValueAt(int index) {
        Object obj;
        switch (this.kind) {
            case 1:
                obj = this.items.get(index);
                return (Integer) obj;
            default:
                return ((ValueHolder) this.items.get(index)).value;
        }
    }

    public int size() {
        switch (this.kind) {
            case 1:
                // A null list counts as empty for either kind.
                return this.items != null ? this.items.size() : 0;
            default:
                return this.items != null ? this.items.size() : 0;
        }
    }

    public TypedItemList(ListSource listSource) {
        List list;
        this.kind = 3;
        list = listSource.items;
        if ((listSource.flags & 1) == 1) {
            int startIndex = listSource.startIndex;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    list = arrayList;
                    break;
                }
                Object next = it.next();
                int current = index;
                index++;
                // The index counter wraps to a negative value after Integer.MAX_VALUE elements,
                // and that case goes to Background.throwIndexOverflow.
                if (current < 0) {
                    Background.throwIndexOverflow();
                    throw null;
                }
                ItemEntry itemEntry = (ItemEntry) next;
                // entries from the start index on are rebuilt with the marker flag set
                if (current >= startIndex) {
                    // With startIndex 2 and four entries, entries 2 and 3 are rebuilt with flags
                    // bit 2 and marked set, while 0 and 1 are copied unchanged. A rebuilt entry
                    // that fails isInitialized raises BaseException.
                    ItemEntryBuilder builder = ItemEntry.newBuilder(itemEntry);
                    builder.flags |= 2;
                    builder.marked = true;
                    itemEntry = builder.buildPartial();
                    if (!itemEntry.isInitialized()) {
                        throw new BaseException();
                    }
                }
                arrayList.add(itemEntry);
            }
        }
        this.items = list;
    }
}
