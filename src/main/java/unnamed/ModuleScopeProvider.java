/*
 * Holds a module descriptor and a body function, and builds a LazyMemberScope from the storage
 * manager with a supplier that captures this instance. PROPERTIES lists the scopeForOwnerModule
 * property reference.
 */
package unnamed;

public final class ModuleScopeProvider {
    public static final StateHolder3[] PROPERTIES = {new PropertyReference1Impl(ModuleScopeProvider.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0)};
    public static final CacheFactory CACHE = new CacheFactory(22);
    public final ModuleDescriptor moduleDescriptor;
    public final Function1 bodyProvider;
    public final LazyMemberScope memberScope;

    public ModuleScopeProvider(ModuleDescriptor moduleDescriptor, StorageManager storageManager, Function1 bodyProvider) {
        this.moduleDescriptor = moduleDescriptor;
        this.bodyProvider = bodyProvider;
        KotlinReflectionSupplier supplier = new KotlinReflectionSupplier(10, this);
        // Throws NullPointerException on a null storage manager before the scope is built.
        storageManager.getClass();
        this.memberScope = new LazyMemberScope(storageManager, supplier);
    }
}
