package unnamed;

import java.util.Map;

/**
 * Entry node of a balanced tree that is also linked into a circular doubly linked list through
 * prev and next.
 */
public final class TreeNode implements Map.Entry {
    public final boolean allowNullValues;
    public TreeNode left;
    public TreeNode next;
    public final Object key;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;
    public int height;

    /**
     * Header node: key is null and the node links to itself, so an empty list is a one-node ring.
     */
    public TreeNode(boolean allowNullValues) {
        this.key = null;
        this.allowNullValues = allowNullValues;
        TreeNode treeNode = this;
        this.prev = treeNode;
        this.next = treeNode;
    }

    /**
     * Splices the new node between prev and next; height 1 marks a new leaf.
     */
    public TreeNode(boolean allowNullValues, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object thisKey = this.key;
            Object key = entry.getKey();
            if (thisKey == null ? key == null : thisKey.equals(key)) {
                Object thisValue = this.value;
                Object value = entry.getValue();
                if (thisValue == null ? value == null : thisValue.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object thisKey = this.key;
        int hashCode = thisKey == null ? 0 : thisKey.hashCode();
        Object thisValue = this.value;
        return hashCode ^ (thisValue != null ? thisValue.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // A null value is rejected unless the owning tree allows nulls.
        if (newValue == null && !this.allowNullValues) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
