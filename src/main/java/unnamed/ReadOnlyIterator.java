/*
 * Read-only iterator over a persistent linked map that yields entries, keys or values depending on
 * kind. Every kind walks the same underlying iterator, started at the map's first key, and remove
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MappedMarker {
	public final int kind;
	public final PersistentMapIterator source;

	/**
	 * Every kind builds an identical source iterator, so kind only changes what next returns.
	 */
	public ReadOnlyIterator(PersistentLinkedMap map, int kind) {
		this.kind = kind;
		switch (this.kind) {
			case 1:
				this.source = new PersistentMapIterator(map.firstKey, map.tree, 0);
				break;
			case 2:
				this.source = new PersistentMapIterator(map.firstKey, map.tree, 0);
				break;
			default:
				this.source = new PersistentMapIterator(map.firstKey, map.tree, 0);
				break;
		}
	}

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
			case 0:
				return source.hasNext();
			case 1:
				return source.hasNext();
			default:
				return source.hasNext();
		}
	}

	@Override
	public final Object next() {
		// Kind 0 wraps the key and the node value in a MapEntry, kind 1 returns the key, and any
		// other kind returns the value. The key is read from the source before nextNode is called.
		switch (this.kind) {
			case 0:
				var key = source.key;
				var node = source.nextNode();
				return new MapEntry(key, 1, node.value);
			case 1:
				var k = source.key;
				source.nextNode();
				return k;
			default:
				var value = source.nextNode();
				return (Object)value.value;
		}
	}

	@Override
	public final void remove() {
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 1:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
