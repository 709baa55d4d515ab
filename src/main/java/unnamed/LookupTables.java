/*
 * Holds three HashMaps supplied by the caller, kept by reference and exposed as final fields.
 */
package unnamed;

import java.util.HashMap;

public final class LookupTables {
    public final HashMap byName;
    public final HashMap byId;
    public final HashMap byKey;

    public LookupTables(HashMap byName, HashMap byId, HashMap byKey) {
        this.byName = byName;
        this.byId = byId;
        this.byKey = byKey;
    }
}
