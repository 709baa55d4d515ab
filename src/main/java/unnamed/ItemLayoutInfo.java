/*
 * Interface exposing a count, an index and an entries map; getHeader defaults to null.
 */
package unnamed;

import java.util.Map;

public interface ItemLayoutInfo {
    default Callback getHeader() {
        return null;
    }

    int getCount();

    int getIndex();

    Map getEntries();

    void reset();
}
