/*
 * Contract for a store of Velocity values keyed by long, with membership, insert, add, remove and
 * reset operations.
 */
package unnamed;

public interface ItemStore {
    boolean contains(final long key);

    public boolean insert(final long key, final Velocity value, final int overwrite);

    public boolean add(final long key, final Velocity value);

    public boolean remove(final long key);

    public void reset();
}
