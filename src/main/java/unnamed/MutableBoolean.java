/*
 * Serializable mutable box around a boolean that defaults to false; toString prints the value.
 */
package unnamed;

import java.io.Serializable;

public final class MutableBoolean implements Serializable {
    public boolean value;

    public MutableBoolean() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
