/*
 * Supplies an iterator over sources and derives a key from each one.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedSource {
    Iterator sourceIterator();

    Object keyOf(Object source);
}
