/*
 * Presents a SortedNodeMap as a set: mode 0 gives entry semantics and any other value gives key
 * semantics. Lookups and removals go through map.find, and iteration is handed to a NodeIterator
 * with the matching mode. Every change made through the view, including clear and remove, writes
 * straight into the shared map. size reads the map's size field directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet2 extends AbstractSet {
	public final int mode;
	public final SortedNodeMap map;

	public MapViewSet2(SortedNodeMap sortedNodeMap, int i) {
		super();
		this.mode = i;
		this.map = sortedNodeMap;
	}

	@Override
	public final void clear() {
		// Both modes clear the whole backing map.
		switch (mode) {
			case 0: {
				map.clear();
				return;
			}
			default: {
				map.clear();
				return;
			}
		}
	}

	@Override
	public final boolean contains(Object obj) {
		int i = mode;
		SortedNodeMap map2 = this.map;
		switch (i) {
			case 0: {
				boolean found = false;
				if (obj instanceof Map.Entry) {
					final Map.Entry entry = (Map.Entry) obj;
					Object key = entry.getKey();
					TreeNode node;
					// A null key, or one the map cannot compare (ClassCastException), is treated
					// as absent instead of being thrown.
					if (key != null) {
						try {
							node = map2.find(key, false);
						} catch (ClassCastException unused) {
							node = null;
						}
					} else {
						node = null;
					}
					// An entry matches only if its key is present and the stored value equals the
					// given one. For example, key k mapped to 5 does not match (k, 6).
					if (node != null && Objects.equals(node.value, entry.getValue())) {
						found = true;
					}
				}
				return found;
			}
			default: {
				// In key mode, membership is the map's own containsKey.
				return map2.containsKey(obj);
			}
		}
	}

	@Override
	public final Iterator iterator() {
		switch (mode) {
			case 0: {
				return new NodeIterator(map, 0);
			}
			default: {
				return new NodeIterator(map, 1);
			}
		}
	}

	@Override
	public final boolean remove(Object obj) {
		int i = mode;
		boolean z = false;
		TreeNode node = null;
		SortedNodeMap map2 = this.map;
		switch (i) {
			case 0: {
				if (obj instanceof Map.Entry) {
					final Map.Entry entry = (Map.Entry) obj;
					Object key = entry.getKey();
					TreeNode found;
					if (key != null) {
						try {
							found = map2.find(key, false);
						} catch (ClassCastException unused) {
							found = null;
						}
					} else {
						found = null;
					}
					if (found != null && Objects.equals(found.value, entry.getValue())) {
						node = found;
					}
					// Only a full key-and-value match removes the node. A matching key with a
					// different value leaves the map unchanged and returns false.
					if (node != null) {
						map2.removeInternal(node, true);
						z = true;
					}
				}
				return z;
			}
			default: {
				// In key mode, a null or incomparable key returns false without touching the map.
				if (obj != null) {
					try {
						node = map2.find(obj, false);
					} catch (ClassCastException unused) {
					}
				}
				if (node != null) {
					map2.removeInternal(node, true);
				}
				return node != null ? true : z;
			}
		}
	}

	@Override
	public final int size() {
		switch (mode) {
			case 0: {
				return map.size;
			}
			default: {
				return map.size;
			}
		}
	}
}
