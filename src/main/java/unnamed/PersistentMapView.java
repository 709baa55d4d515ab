/*
 * Set view over a HashTrieMap that shows entries when kind is 0 and keys for any other kind. Size
 * is the map size in both modes. Membership is tested through map lookups. Iteration starts at the
 * trie root with eight cursors whose mode follows kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapView extends AbstractSetBase {
    public final int kind;
    public final HashTrieMap map;

    public PersistentMapView(HashTrieMap map, int n) {
        kind = n;
        this.map = map;
        super();
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        HashTrieMap map = this.map;
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        HashTrieMap map = this.map;
        switch (kind) {
            case 0:
                // get returns null both for a missing key and for a null value, so a null-valued
                // entry matches only if containsKey confirms the key. Anything that is not a
                // Map.Entry never matches.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // In key mode, membership is just key presence.
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        HashTrieMap map = this.map;
        int i = 0;
        switch (kind) {
            case 0: {
                TrieNode root = map.root;
                // Each of the eight cursors is built with mode 0 in entry mode and mode 1 in key
                // mode, and they are handed to the iterator with the root.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i1 = 0; i1 < 8; i1++) {
                    iterators[i1] = new TrieNodeCursor(0);
                }
                return new TrieMapIterator(root, iterators);
            }
            default: {
                TrieNode root = map.root;
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (; i < 8; i++) {
                    iterators[i] = new TrieNodeCursor(1);
                }
                return new TrieMapIterator(root, iterators);
            }
        }
    }
}
