// Stand-in for libxposed's XposedService (io.github.libxposed.service), which no registry
// serves: a service the framework handed in, over its binder.
package unnamed;

public final class ModuleScope {
    public final Object binder;

    public ModuleScope(BinderHolder binder) {
        this.binder = binder;
    }
}
