/*
 * Hash map from HashKey to ValueProvider, made of a HashNode root and an entry count. putEntry
 * returns a new map around the updated root. The lookup methods answer at once for keys or values
 * of other types and otherwise delegate to the base class. builder and toBuilder both return an
 * EntrySetView pointing at this map.
 */
package unnamed;

public final class PersistentHashMap extends BaseHashMap implements PersistentMapApi {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(HashNode.EMPTY, 0);

    /**
     * The key's hashCode drives the update from the root. A null update means nothing changed, so
     * this instance is returned; otherwise the new map's count is the old count plus the update's
     * sizeDelta.
     */
    public final PersistentHashMap putEntry(HashKey hashKey, ValueProvider provider) {
        int nodeHash = hashKey.hashCode();
        NodeUpdate update = root.update(nodeHash, 0, hashKey, provider);
        if (update == null) {
            return this;
        }
        return new PersistentHashMap((HashNode) update.node, this.count + update.sizeDelta);
    }

    public PersistentHashMap(HashNode hashNode, int i) {
        super(hashNode, i);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys that are not HashKeys cannot be present, so containsKey, get and getOrDefault
        // return false, null or the given default without a lookup.
        if (!(obj instanceof HashKey)) {
            return false;
        }
        return super.containsKey((HashKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueProvider)) {
            return false;
        }
        return super.containsValue((ValueProvider) obj);
    }

    @Override
    public final MapStore builder() {
        EntrySetView view = new EntrySetView(this);
        view.map = this;
        return view;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof HashKey)) {
            return null;
        }
        return (ValueProvider) super.get((HashKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof HashKey)) {
            return obj2;
        }
        return (ValueProvider) super.getOrDefault((HashKey) obj, (ValueProvider) obj2);
    }

    @Override
    public final MapStore toBuilder() {
        EntrySetView view = new EntrySetView(this);
        view.map = this;
        return view;
    }
}
