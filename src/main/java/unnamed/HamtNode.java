package unnamed;

import java.util.Arrays;

/*
 * Hash Array Mapped Trie implementation.
 */
public final class HamtNode {

	/**
	 * Empty trie.
	 */
	public static final HamtNode EMPTY = new HamtNode(0, 0, new Object[0], null);
	/**
	 * Key/value pairs, followed by the sub-nodes.
	 */
	public final Object[] content;
	/**
	 * Bit map registering data (leaves) in the node.
	 */
	public int dataMap;
	/**
	 * Bit map registering sub-branches in the node.
	 */
	public final int nodeMap;

	/**
	 * Constructor.
	 * @param dataMap int bitmap representation
	 * @param nodeMap int bitmap representation
	 * @param content the entries and sub-nodes
	 */
	public HamtNode(int dataMap, int nodeMap, Object[] content, ComposeUtils edit) {
		this.dataMap = dataMap;
		this.nodeMap = nodeMap;
		this.content = content;
	}

	/**
	 * Sets element at index to new value.
	 * @param index the index to set
	 * @param bit the bit of the position
	 * @param updated new sub-branch
	 * @return array with updated sub-branch
	 */
	public final HamtNode updateNodeAt(final int index, int bit, final HamtNode updated, ComposeUtils edit) {
		// A node with exactly one key/value pair and no sub-nodes is collapsed into its parent
		// rather than kept as a branch, so the trie never holds a single-entry leaf node below the
		// root.
		if (updated.content.length == 2 && updated.nodeMap == 0) { // Need to unwrap the other value instead
			// This node held only the one sub-node, so the collapsed child takes its place; its
			// data bit becomes the bit this node used for the branch.
			if (content.length == 1) { // the updated node replaces this one
				updated.dataMap = nodeMap;
				return updated;
			} else { // Remove one level
				final int dataIdx = entryIndex(bit);
				final Object key = updated.content[0];
				final Object val = updated.content[1];
				// The array grows by one: the sub-node slot at index is dropped (minus one) and a
				// key/value pair is added (plus two). Example: 2 entries plus 1 node is 5 slots,
				// becoming 3 entries in 6 slots.
				final Object[] newEntries = Arrays.copyOf(content, content.length + 1);
				// Sub-nodes sit after the pairs, so those past index shift right by one to fill
				// the gap.
				ArrayUtils.copyRange(newEntries, newEntries, index + 2, index + 1, content.length);
				// Pairs from dataIdx onward shift right by two, keeping the pairs ordered by bit
				// position.
				ArrayUtils.copyRange(newEntries, newEntries, dataIdx + 2, dataIdx, index);
				newEntries[dataIdx] = key;
				newEntries[dataIdx + 1] = val;
				// The bit moves from nodeMap to dataMap; XOR clears it in one map and sets it in
				// the other.
				return new HamtNode(dataMap ^ bit, bit ^ nodeMap, newEntries, edit);
			}
		} else {
			final Object[] newContent = Arrays.copyOf(content, content.length);
			newContent[index] = updated;
			return new HamtNode(dataMap, nodeMap, newContent, edit);
		}
	}

	/**
	 * Whether the trie contains the provided key.
	 * @param hash on the key
	 * @param key to find
	 * @param level of the node in the trie
	 * @return true if the key is in the trie, false otherwise
	 */
	public final boolean containsKey(int hash, final Object key, int level) {
		int datamap = Matrices.indexSegment(hash, level);
		final int bit = 1 << datamap;
		if (hasDataBit(bit)) {
			final int index = entryIndex(bit);
			return Objects2.areEqual(key, content[index]);
		}
		if (hasNodeBit(bit)) {
			final HamtNode subNode = nodeAt(nodeIndex(bit));
			// Level 30 is the last 5-bit segment of a 32-bit hash, so the child there is a
			// collision bucket with no bitmaps and must be scanned linearly.
			return level == 30
				? subNode.indexOfKey(key) != -1
				: subNode.containsKey(hash, key, level + 5);
		} else {
			return false;
		}
	}

	/**
	 * Removes the key from the trie.
	 * @param hash on the key
	 * @param key to find
	 * @param level of the node in the trie
	 * @return the updated trie, this trie if the key is not found, or null if the node became empty
	 */
	public final HamtNode remove(int hash, final Object key, final int level) {
		int datamap = Matrices.indexSegment(hash, level);
		final int bit = 1 << datamap;
		if (hasDataBit(bit)) {
			final int index = entryIndex(bit);
			if (Objects2.areEqual(key, content[index])) {
				// A node of two slots holds only this pair, so removing it leaves nothing and null
				// tells the parent to drop the branch.
				if (content.length != 2) {
					final Object[] updatedContent = Matrices.removeEntryAtIndex(content, index);
					return new HamtNode(dataMap ^ bit, nodeMap, updatedContent, null);
				} else { // last element removed, return empty
					return null;
				}
			} else {
				return this;
			}
		} else if (hasNodeBit(bit)) {
			final int index = nodeIndex(bit);
			final HamtNode subNode = nodeAt(index);
			final HamtNode updated;
			// Collision buckets carry dataMap and nodeMap of 0 and are searched by key equality
			// alone.
			if (level == 30) { // Collision bucket
				final int subIndex = subNode.indexOfKey(key);
				if (subIndex != -1) {
					if (subNode.content.length == 2) { // removal of last element
						updated = null;
					} else {
						final Object[] newEntries = Matrices.removeEntryAtIndex(subNode.content, subIndex);
						updated = new HamtNode(0, 0, newEntries, null);
					}
				} else {
					updated = subNode;
				}
			} else {
				updated = subNode.remove(hash, key, level + 5);
			}
			if (updated != null) {
				// An unchanged sub-node returns this same instance, so callers can detect no-op
				// removals by identity.
				return subNode == updated ? this : updateNodeAt(index, bit, updated, null);
			} else if (content.length != 1) {
				final Object[] newContent = new Object[content.length - 1];
				// Copies the slots before the removed sub-node, then the slots after it one
				// position left.
				ArrayUtils.copyRangeDefault(content, newContent, 0, index, 6);
				ArrayUtils.copyRange(content, newContent, index, index + 1, content.length);
				return new HamtNode(dataMap, nodeMap ^ bit, newContent, null);
			} else {
				return null; // Last element removed
			}
		} else {
			return this;
		}
	}

	public final Object valueAt(final int index) {
		return content[index + 1];
	}

	public final HamtNode nodeAt(final int index) {
		return (HamtNode) content[index];
	}

	public final boolean hasDataBit(final int bit) {
		return (dataMap & bit) != 0;
	}

	public final boolean hasNodeBit(final int bit) {
		return (nodeMap & bit) != 0;
	}

	public final int entryIndex(final int bit) {
		// Pairs are stored in order of their bit, so the count of lower set bits, times two, is
		// the key slot. Example: dataMap 0b1011 and bit 0b1000 give 2 lower bits and slot 4.
		return Integer.bitCount(dataMap & bit - 1) * 2;
	}

	public final int nodeIndex(final int bit) {
		// Sub-nodes are stored from the end of the array backwards, so the lowest bit takes the
		// last slot.
		return content.length - 1 - Integer.bitCount(nodeMap & bit - 1);
	}

	/**
	 * Returns the key slot of a collision bucket, or -1. Only key slots are compared, stepping
	 * one pair at a time.
	 */
	public final int indexOfKey(final Object key) {
		for (int j = 0; j < content.length; j += 2) {
			if (Objects2.areEqual(key, content[j])) {
				return j;
			}
		}
		return -1;
	}

	/**
	 * Whether this trie equals the other trie, comparing values with the given function.
	 */
	public final boolean equalsWith(HamtNode other, PairFunction vequals) {
		if (this == other) return true;
		if (dataMap != other.dataMap || nodeMap != other.nodeMap) return false;
		// Both bitmaps are zero only for collision buckets, whose pair order can differ, so each
		// key is looked up instead of compared by position.
		if (dataMap == 0 && nodeMap == 0) {
			if (content.length != other.content.length) return false;
			for (int element = 0; element < content.length; element += 2) {
				Object otherObj = other.content[element];
				Object otherVal = other.valueAt(element);
				int otherIndex = indexOfKey(otherObj);
				if (otherIndex == -1 || !((Boolean) vequals.invoke(valueAt(otherIndex), otherVal)).booleanValue()) {
					return false;
				}
			}
			return true;
		} else {
			// In a bitmap node, equal maps mean matching layout, so pairs and sub-nodes are
			// compared slot by slot.
			int entitiesSize = Integer.bitCount(dataMap) * 2; // k,v pairs
			for (int j = 0; j < entitiesSize; j += 2) {
				if (!Objects2.areEqual(content[j], other.content[j])
						|| !((Boolean) vequals.invoke(valueAt(j), other.valueAt(j))).booleanValue()) {
					return false;
				}
			}
			int len = content.length;
			for (; entitiesSize < len; entitiesSize++) {
				if (!nodeAt(entitiesSize).equalsWith(other.nodeAt(entitiesSize), vequals)) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Gets value from the trie map.
	 * @param hash integer hash value
	 * @param key lookup key
	 * @param level of the node in the trie
	 * @return the value, or null if the key is not found
	 */
	public final Object get(int hash, Object key, int level) {
		int datamap = Matrices.indexSegment(hash, level);
		final int bit = 1 << datamap;
		if (hasDataBit(bit)) {
			final int index = entryIndex(bit);
			if (Objects2.areEqual(key, content[index])) {
				return valueAt(index);
			}
		} else if (hasNodeBit(bit)) {
			final HamtNode subNode = nodeAt(nodeIndex(bit));
			if (level != 30) {
				return subNode.get(hash, key, level + 5);
			}
			final int subIndex = subNode.indexOfKey(key);
			if (subIndex != -1) {
				return subNode.valueAt(subIndex);
			}
		}
		return null;
	}

	/**
	 * Puts the key and value into the trie.
	 * @param key one key
	 * @param value one value
	 * @return the modification result, or null if nothing changed
	 */
	public final EventBus put(int hash, int level, Object key, Object value) {
		int datamap = Matrices.indexSegment(hash, level);
		final int bit = 1 << datamap;
		if (hasDataBit(bit)) {
			final int index = entryIndex(bit);
			if (Objects2.areEqual(key, content[index])) {
				// Values are compared by reference; storing the same instance again returns null
				// and leaves the trie untouched.
				if (valueAt(index) != value) {
					final Object[] newEntries = Arrays.copyOf(content, content.length);
					newEntries[index + 1] = value;
					HamtNode newNode = new HamtNode(dataMap, nodeMap, newEntries, null);
					return new EventBus(0, newNode);
				}
				return null;
			} else {
				// Two distinct keys share this segment, so both move into a new sub-node one level
				// deeper.
				HamtNode subNode = HamtNode.mergeEntries(
					content[index] != null ? content[index].hashCode() : 0,
					content[index], valueAt(index),
					hash, key, value,
					level + 5, null);
				final int nodeIndex = nodeIndex(bit);
				// One pair (two slots) leaves and one sub-node is added, so the array shrinks by
				// one.
				final Object[] replacement = new Object[content.length - 1];
				ArrayUtils.copyRangeDefault(content, replacement, 0, index, 6);
				ArrayUtils.copyRange(content, replacement, index, index + 2, nodeIndex + 1);
				// The new sub-node goes just before the existing sub-nodes, since nodes are stored
				// from the end in reverse bit order.
				replacement[nodeIndex - 1] = subNode;
				ArrayUtils.copyRange(content, replacement, nodeIndex, nodeIndex + 1, content.length);
				HamtNode newNode = new HamtNode(
						dataMap ^ bit,
						nodeMap | bit,
						replacement, null
				);

				// Code 1 marks an insertion and code 0 a value replacement, as in the other
				// branches.
				return new EventBus(1, newNode);
			}
		} else if (hasNodeBit(bit)) {
			int index = nodeIndex(bit);
			final HamtNode subNode = nodeAt(index);
			EventBus result;
			if (level == 30) {
				final int subIndex = subNode.indexOfKey(key);
				if (subIndex != -1) {
					if (value == subNode.valueAt(subIndex))
						return null; // Update of same value, no change
					Object[] subContent = subNode.content;
					Object[] newEntries = Arrays.copyOf(subContent, subContent.length);
					newEntries[subIndex + 1] = value;
					HamtNode newSubNode = new HamtNode(
							0,
							0,
							newEntries,
							null
					);
					result = new EventBus(
							0,
							newSubNode
					);
				} else {
					// New keys are placed at the front of the collision bucket.
					final Object[] newEntries = Matrices.insertEntryAtIndex(subNode.content, 0, key, value);
					HamtNode newSubNode = new HamtNode(
							0,
							0,
							newEntries,
							null
					);
					result = new EventBus(1, newSubNode);
				}
			} else {
				EventBus put = subNode.put(hash, level + 5, key, value);
				if (put == null) {
					return null;
				}
				result = put;
			}
			// The parent is rebuilt on the way back up, so every node on the path is copied and
			// existing nodes are never modified.
			result.payload = updateNodeAt(index, bit, (HamtNode) result.payload, null);
			return result;
		} else {
			final Object[] newEntries = Matrices.insertEntryAtIndex(content, entryIndex(bit), key, value);
			HamtNode newNode = new HamtNode(dataMap | bit, nodeMap, newEntries, null);
			return new EventBus(1, newNode);
		}
	}

	/**
	 * Creates a node holding two entries, nesting deeper while their hash segments collide.
	 * @param hash1 hash of the first key
	 * @param key1 object key
	 * @param val1 object value
	 * @param hash2 hash of the second key
	 * @param key2 object key
	 * @param val2 object value
	 * @param level of the node in the trie
	 * @return new node holding both entries
	 */
	public static HamtNode mergeEntries(
			final int hash1,
			final Object key1,
			final Object val1,
			final int hash2,
			final Object key2,
			final Object val2,
			final int level,
			ComposeUtils edit
	) {
		// Past level 30 all 32 hash bits are used, so keys that still match go into a bucket of
		// plain pairs.
		if (level > 30) { // Collision, need to create a bucket
			return new HamtNode(0, 0, new Object[]{key1, val1, key2, val2}, edit);
		}
		int datamap = Matrices.indexSegment(hash1, level);
		final int rHashCode1 = datamap;
		datamap = Matrices.indexSegment(hash2, level);
		final int rHashCode2 = datamap;
		if (rHashCode1 != rHashCode2) {
			// Pairs are ordered by segment value, matching the ordering entryIndex assumes.
			Object[] entries = rHashCode1 < rHashCode2
					? new Object[]{key1, val1, key2, val2}
					: new Object[]{key2, val2, key1, val1};

			return new HamtNode(
					1 << rHashCode1 | 1 << rHashCode2,
					0,
					entries,
					edit
			);
		}
		// Same segment at this level: nest one level deeper under a single branch bit.
		final HamtNode subNode = mergeEntries(hash1, key1, val1, hash2, key2, val2, level + 5, edit);
		return new HamtNode(
				0,
				1 << rHashCode1,
				new Object[]{subNode},
				edit
		);
	}
}
