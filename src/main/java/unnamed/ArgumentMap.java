/*
 * Holds one public, insertion-ordered map of raw entries, created empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ArgumentMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
