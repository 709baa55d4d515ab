/*
 * Backs an annotation descriptor whose map of value arguments is computed lazily through a Lazy2
 * built on the storage of the loader's components. `getAllValueArguments` returns whatever that
 * provider yields.
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsAnnotation extends AnnotationArgumentsBase {
    public static final StateHolder3[] properties;
    public final Lazy2 allValueArgumentsProvider;
    static {
        PropertyReference property = new PropertyReference(ValueArgumentsAnnotation.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
        properties = new StateHolder3[] {property};
    }

    public ValueArgumentsAnnotation(ModuleDescriptor module, ApplicationLoader c) {
        super(c, module, SourceElement.NO_SOURCE);
        // `c.components` is cast to LoaderComponents, so other component types throw
        // ClassCastException here.
        LazyStorage storage = ((LoaderComponents) c.components).storage;
        ValueProvider computation = new ValueProvider(23, this);
        allValueArgumentsProvider = new Lazy2(storage, computation);
    }

    @Override
    public final Map getAllValueArguments() {
        StateHolder3 property = properties[0];
        return (Map)allValueArgumentsProvider.invoke();
    }
}
