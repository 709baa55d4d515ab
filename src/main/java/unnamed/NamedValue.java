/*
 * MathUtils subtype that carries one immutable name string.
 */
package unnamed;

public final class NamedValue extends MathUtils {
    public final String name;

    public NamedValue(String str) {
        this.name = str;
    }
}
