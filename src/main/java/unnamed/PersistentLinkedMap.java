/*
 * Immutable map that keeps keys in insertion order. A hash map (tree) stores each key with a
 * LinkedNode holding its value and the keys before and after it, while firstKey and lastKey anchor
 * the chain. Dimens.SENTINEL stands for "no key" at either end. Every update builds a new instance
 * and leaves this one unchanged. withEntry appends new keys at the end and keeps the position of
 * replaced ones, and withoutKey unlinks a key by rewriting its neighbours' nodes.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentLinkedMap extends AbstractPersistentMap implements ModifiableMap {
	/**
	 * Shared empty instance: both ends are the sentinel and the tree is empty.
	 */
	public static final PersistentLinkedMap EMPTY;
	public final Object firstKey;
	public final Object lastKey;
	/**
	 * Size and key lookup are answered by this tree directly; order lives only in the LinkedNode
	 * links.
	 */
	public final Map2 tree;

	static {
		final Dimens sentinel = Dimens.SENTINEL;
		EMPTY = new PersistentLinkedMap(sentinel, sentinel, Map2.EMPTY);
	}

	public PersistentLinkedMap(Object obj, Object obj2, Map2 map2) {
		this.firstKey = obj;
		this.lastKey = obj2;
		this.tree = map2;
	}

	@Override
	public final Set entries() {
		return new LinkedMapSet(this, 0);
	}

	@Override
	public final Set keys() {
		return new LinkedMapSet(this, 1);
	}

	@Override
	public final int size2() {
		return tree.size2();
	}

	@Override
	public final boolean containsKey(Object obj) {
		return tree.containsKey(obj);
	}

	@Override
	public final Collection values2() {
		return new MapValues(3, this);
	}

	@Override
	public final ModifiableMap minusKey(Object obj) {
		return withoutKey(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		// Sizes are compared first. Another instance of this class or a Map2 is compared root to
		// root, and every other Map type, builders included, falls through to the inherited
		// comparison.
		final Map2 map2 = tree;
		final HamtNode root = map2.root;
		if (obj == this) {
			return true;
		}
		if (obj instanceof Map) {
			Map map = (Map) obj;
			if (map2.size2() == map.size()) {
				if (map instanceof PersistentLinkedMap) {
					return root.equalsWith(((PersistentLinkedMap) obj).tree.root, new ValueEquality(2));
				}
				if (map instanceof LinkedMapBuilder) {
					return super.equals(obj);
				}
				if (map instanceof Map2) {
					return root.equalsWith(((Map2) obj).root, new ValueEquality(4));
				}
				if (map instanceof Map2Builder) {
					return super.equals(obj);
				}
				return super.equals(obj);
			}
		}
		return false;
	}

	@Override
	public final ModifiableMap withValue(Object value, String key) {
		return withEntry(key, value);
	}

	@Override
	public final Object get(Object obj) {
		// A missing key and a key stored with a null value both give null; containsKey tells them
		// apart.
		final LinkedNode linkedNode = (LinkedNode) tree.get(obj);
		if (linkedNode != null) {
			return linkedNode.value;
		}
		return null;
	}

	public final PersistentLinkedMap withEntry(Object obj, Object obj2) {
		final Map2 m;
		// The first entry links to the sentinel on both sides and becomes both firstKey and
		// lastKey.
		if (isEmpty()) {
			Map2 map2 = tree;
			final Dimens sentinel = Dimens.SENTINEL;
			m = map2.withEntry(obj, new LinkedNode(obj2, sentinel, sentinel));
			return new PersistentLinkedMap(obj, obj, m);
		}
		final Map2 map3 = tree;
		final LinkedNode linkedNode = (LinkedNode) map3.get(obj);
		final Object lastKey = this.lastKey;
		final Object firstKey = this.firstKey;
		if (linkedNode != null) {
			// Identity comparison: the same value object returns this, while an equal but distinct
			// object builds a new map. previous and next are copied, so the key keeps its
			// position.
			if (linkedNode.value == obj2) {
				return this;
			}
			return new PersistentLinkedMap(firstKey, lastKey, map3.withEntry(obj, new LinkedNode(obj2, linkedNode.previous, linkedNode.next)));
		}
		// New key goes at the end. With keys A, B, adding C rewrites B's node with next C, gives C
		// previous B and next sentinel, and keeps first A while last becomes C.
		final LinkedNode linkedNode2 = (LinkedNode) map3.get(lastKey);
		m = map3.withEntry(lastKey, new LinkedNode(linkedNode2.value, linkedNode2.previous, obj)).withEntry(obj, new LinkedNode(obj2, lastKey, Dimens.SENTINEL));
		return new PersistentLinkedMap(firstKey, obj, m);
	}

	@Override
	public final ModifiableMap plusEntry(Object obj, Object obj2) {
		return withEntry(obj, obj2);
	}

	public final PersistentLinkedMap withoutKey(Object obj) {
		Map2 map2 = tree;
		final LinkedNode linkedNode = (LinkedNode) map2.get(obj);
		if (linkedNode == null) {
			return this;
		}
		Object obj2 = linkedNode.previous;
		Object obj3 = linkedNode.next;
		// Neighbours are patched in v, which no longer holds obj, so the lookups below only touch
		// other keys.
		Map2 v = map2.withoutKey(obj);
		final Dimens sentinel = Dimens.SENTINEL;
		if (obj2 != sentinel) {
			final LinkedNode linkedNode2 = (LinkedNode) v.get(obj2);
			v = v.withEntry(obj2, new LinkedNode(linkedNode2.value, linkedNode2.previous, obj3));
		}
		if (obj3 != sentinel) {
			final LinkedNode linkedNode3 = (LinkedNode) v.get(obj3);
			v = v.withEntry(obj3, new LinkedNode(linkedNode3.value, obj2, linkedNode3.next));
		}
		// With keys A, B, C, removing A gives previous sentinel and next B, so B loses its
		// predecessor and the result is first B, last C. Removing the only key leaves both ends as
		// the sentinel, as in EMPTY.
		final Object firstKey = obj2 != sentinel ? this.firstKey : obj3;
		if (obj3 != sentinel) {
			obj3 = this.lastKey;
		} else {
			obj3 = obj2;
		}
		return new PersistentLinkedMap(firstKey, obj3, v);
	}

	@Override
	public final ModifiableMap minus(Object obj) {
		return withoutKey(obj);
	}
}
