/*
 * Transformer that turns a TypeName into an Adapter by passing its repository to the subclass's
 * createAdapter.
 */
package unnamed;

public abstract class ObjectTypeFactory extends Transformer {
    public static final TypeTag DEFAULT = new TypeTag(1);

    public abstract Adapter createAdapter(Repository repository);

    @Override
    public final Adapter process(TypeName typeName) {
        return createAdapter(typeName.repository());
    }
}
