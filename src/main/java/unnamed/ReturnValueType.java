/*
 * A stateless KindProvider singleton that reports the ReturnValue kind. Because every instance is
 * equal and shares one fixed hash code, it behaves as a single key.
 */
package unnamed;

public final class ReturnValueType implements KindProvider {
    public static final ReturnValueType INSTANCE = new ReturnValueType();

    @Override
    public final ValueKey getKind() {
        return ValueKey.ReturnValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so a separately built instance still equals INSTANCE.
        return this == obj || obj instanceof ReturnValueType;
    }

    @Override
    public final int hashCode() {
        return 261486478;
    }

    @Override
    public final String toString() {
        return "ReturnValue";
    }
}
