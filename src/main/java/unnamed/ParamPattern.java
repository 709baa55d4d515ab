/*
 * A singleton whose kind is always ValueKey.ParamTypes. Every ParamPattern is equal to every other
 * and hashes to one fixed constant, which keeps hashing consistent with that equality.
 */
package unnamed;

public final class ParamPattern implements KindProvider {
    public static final ParamPattern INSTANCE = new ParamPattern();

    @Override
    public final ValueKey getKind() {
        return ValueKey.ParamTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamPattern)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -608503178;
    }

    @Override
    public final String toString() {
        return "ParamPattern";
    }
}
