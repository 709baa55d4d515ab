/*
 * Defers one of two lookups until invoke is called: mode 0 passes the header data and the owner's
 * type table to Loaders.resolve, and mode 1 passes the header source to
 * ReflectionResolvers.resolve. Both use the class loader of the owner's Java class.
 */
package unnamed;

public final class ClassLoaderFactory implements Action {
    public final int mode;
    public final TypeInfo info;
    public final OwnerContainer owner;

    /**
     * Argument order picks the mode: info first gives mode 1, and owner first gives mode 0.
     */
    public ClassLoaderFactory(TypeInfo info, OwnerContainer owner) {
        this.mode = 1;
        this.info = info;
        this.owner = owner;
    }

    public ClassLoaderFactory(OwnerContainer owner, TypeInfo info) {
        this.mode = 0;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        ClassReference missingReference = null;
        JavaClassHolder container = this.owner;
        TypeInfo typeInfo = this.info;
        switch(this.mode) {
            case 0: {
                ClassContainer classContainer = container instanceof ClassContainer ? (ClassContainer) container : null;
                TypeTable emptyTable = TypeTable.EMPTY;
                // An owner that is not a class container gets the empty type table.
                TypeTable typeTable = classContainer != null ? ((ContainerData) classContainer.data.getValue()).getTypeTable() : emptyTable;
                return Loaders.resolve(typeInfo.header.data, typeTable, typeInfo, container.getJavaClass().getClassLoader());
            }
            default: {
                ClassReference source = typeInfo.header.source;
                // missingReference is never assigned, so a null header source is passed on as
                // null.
                return ReflectionResolvers.resolve(source != null ? source : missingReference, container.getJavaClass().getClassLoader(), typeInfo.describe(), new KotlinReflectionSupplier(1, typeInfo));
            }
        }
    }
}
