/*
 * Returns k75.a as the kotlinx KSerializer for m75 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<m75> serializer() {
        return k75.a;
    }
}
