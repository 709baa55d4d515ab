/*
 * Immutable pairing of a value with its scope, exposed as a ValueProvider.
 */
package unnamed;

public final class TypedValue2 implements ValueProvider {
    public final Scope scope;
    public final Object value;

    public TypedValue2(Object value, Scope scope) {
        this.value = value;
        this.scope = scope;
    }
}
