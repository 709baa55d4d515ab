/*
 * serializer() returns the shared KSerializer for lp3 held in jp3.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class kp3 {
    public final KSerializer<lp3> serializer() {
        return jp3.a;
    }
}
