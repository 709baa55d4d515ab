/*
 * Stateless singleton whose getKind always returns ValueKey.MethodName. Any two instances are
 * equal and share one fixed hash and the text "MethodName".
 */
package unnamed;

public final class MethodNameKind implements KindProvider {
    public static final MethodNameKind INSTANCE = new MethodNameKind();

    @Override
    public final ValueKey getKind() {
        return ValueKey.MethodName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodNameKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 718974975;
    }

    @Override
    public final String toString() {
        return "MethodName";
    }
}
