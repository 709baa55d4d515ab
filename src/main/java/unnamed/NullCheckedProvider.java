/*
 * Yields the nullable form of the source's configured types; a null result is reported with code
 * 50 and then throws NullPointerException.
 */
package unnamed;

public final class NullCheckedProvider extends KeyedValue {

    public NullCheckedProvider(Object attributes) {
        super(attributes);
    }

    @Override
    public final TypeRef measure(Source source) {
        SimpleTypeRef type = source.getConfig().getTypes().withNullability(true);
        if (type == null) {
            ParamErrors.report(50);
            throw null;
        }
        return type;
    }
}
